package com.sysaria.tournamentManager.ui.selection;

/** Which of the offered items a choice takes in. */
enum SelectionScope {
    All, Current, None
}
