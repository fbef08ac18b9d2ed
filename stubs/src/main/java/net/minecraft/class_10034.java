// Stand-in for the game's client BipedEntityRenderState.
package net.minecraft;

public class class_10034 { }
