/*
 * Declares an activity that adds nothing to what AppCompatActivity inherits.
 */
package com.quamedex.jyvaqt.zvmjfpd.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TimerActivity extends AppCompatActivity {
}
