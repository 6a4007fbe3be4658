/*
 * Reuses ZhentiB3Activity unchanged under its own activity class name.
 */
package com.example.softwarearchitect;

public class Zhenti20163Activity extends ZhentiB3Activity {
}
