package com.sysaria.tournamentManager.core.prize;

public class Knockout extends Competition {}
