package com.belvotix.beautifuldz;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start: the app from its launcher under Robolectric, against the server stand-in.
 * Prints what the screen shows and writes target/start.png. Not a test (surefire picks it only by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity activity = Host.launch();
        System.out.println("server: " + Host.SERVER.baseUrl());
        System.out.println(Host.screen(activity));
        Host.png(activity, new File("target/start.png"));
        System.out.println("png: target/start.png");
    }
}
