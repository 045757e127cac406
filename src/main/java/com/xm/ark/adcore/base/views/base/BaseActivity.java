/*
 * Adds nothing; subclasses get AppCompatActivity behaviour unchanged.
 */
package com.xm.ark.adcore.base.views.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
