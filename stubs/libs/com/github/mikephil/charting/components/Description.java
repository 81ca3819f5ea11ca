// Stand-in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Description, written
// from this project's callers, which only switch it off; it carries no text here.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
