// Stand-in for the game's Biome.
package net.minecraft;

public class class_1959 { }
