package com.sysaria.tournamentManager.ui.table;

import com.sysaria.tournamentManager.model.tournament.draw.Division;

/** A group of a draw as an item of a selector. */
public class GroupChoice {
    private final Division group;

    public GroupChoice(Division group) {
        this.group = group;
    }

    public Division getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return group.getName();
    }
}
