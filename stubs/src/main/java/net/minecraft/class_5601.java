// Stand-in for the game's client EntityModelLayer.
package net.minecraft;

public class class_5601 { }
