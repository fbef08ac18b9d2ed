// Stand-in for the game's ParticleEffect.
package net.minecraft;

public class class_2394 { }
