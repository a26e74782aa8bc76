package com.sysaria.tournamentManager.core.prize;

public abstract class Competition {}
