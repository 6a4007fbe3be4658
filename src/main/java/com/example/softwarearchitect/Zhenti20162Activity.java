/*
 * Reuses ZhentiB2Activity unchanged under its own activity class name.
 */
package com.example.softwarearchitect;

public class Zhenti20162Activity extends ZhentiB2Activity {
}
