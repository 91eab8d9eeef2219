// Stand-in for the GUI library.
package dev.buildtool.satako;

public record IntegerColor(int color) { }
