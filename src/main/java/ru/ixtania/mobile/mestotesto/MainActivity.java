package ru.ixtania.mobile.mestotesto;

import android.app.Activity;

/** The activity that Android's launcher starts. */
public class MainActivity extends Activity {}
