package com.sysaria.tournamentManager.l.tree;

// Marker type for the package-private constructors of the tree view's actions.
class NodeViewAccessTag {
}
