package com.sysaria.tournamentManager.list.dnd;

/*Tag type for the package constructors of the panel actions*/
class ListActionKey {
}
