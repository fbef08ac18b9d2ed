// Stand-in for the game's SoundEvent.
package net.minecraft;

public class class_3414 { }
