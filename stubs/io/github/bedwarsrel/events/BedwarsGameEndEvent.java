// Stand-in for BedwarsRel's game end event.
package io.github.bedwarsrel.events;

public class BedwarsGameEndEvent { }
