// Stand-in for the game's client ModelPart.
package net.minecraft;

public class class_630 { }
