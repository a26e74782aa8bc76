package com.sysaria.tournamentManager.core.prize;

public class RoundRobin extends Competition {}
