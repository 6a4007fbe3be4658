/*
 * Reuses ZhentiB2Activity unchanged under its own activity class name.
 */
package com.example.softwarearchitect;

public class Zhenti201521Activity extends ZhentiB2Activity {
}
