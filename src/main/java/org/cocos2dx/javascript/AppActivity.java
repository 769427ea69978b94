package org.cocos2dx.javascript;

import android.app.Activity;

// The game's main screen; its engine is not part of this project.
public class AppActivity extends Activity {
}
