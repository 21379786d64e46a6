/*
 * Robolectric checks that the app's view-binding classes, Lottie assets and XML animations all
 * load under the app theme. The first test lists binding sources on disk, loads each class by name
 * and calls its static inflate(LayoutInflater) by reflection. The second parses every data_*.json
 * asset and opens each image it names under the matching images_ folder. The third turns each anim
 * and animator file into a resource id and loads it. Failures go into a list, so one assertion
 * reports every broken item at once.
 */
package com.dalnora.pack.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.dalnora.pack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Wraps the application in AppTheme so that theme attributes used by layouts and animations
     * resolve against the app's theme.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** Every binding class inflates its layout: each view it looks up is there, with its type. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // root; if the folder is missing, list() returns null and the sort throws.
        String[] files = new File("src/main/java/com/dalnora/pack/databinding").list();
        Arrays.sort(files);
        LayoutInflater inflater = LayoutInflater.from(themed());
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : files) {
            if (!file.endsWith("Binding.java")) {
                continue;
            }
            count++;
            // Drops the five characters of ".java", so "FooBinding.java" gives the class name
            // "FooBinding".
            String name = file.substring(0, file.length() - 5);
            try {
                Class<?> cls = Class.forName("com.dalnora.pack.databinding." + name);
                // The null target suits a static method. An error inside inflate, such as a
                // missing or wrongly typed view, arrives wrapped in InvocationTargetException,
                // while a missing class or method fails the test at once.
                Object binding = cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (((androidx.viewbinding.ViewBinding) binding).getRoot() == null) {
                    failed.add(name + ": no root");
                }
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            }
        }
        // Pins how many binding files were found, so a wrong folder or a filter that matches
        // nothing cannot pass with an empty loop.
        assertEquals(102, count);
        assertTrue("bindings that do not inflate:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** Every lottie file the code plays parses, and its image comes from its images_ folder. */
    @Test
    public void lottieAssetsLoadWithTheirImages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> failed = new ArrayList<>();
        for (String asset : context.getAssets().list("")) {
            if (!asset.startsWith("data_") || !asset.endsWith(".json")) {
                continue;
            }
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(context, asset);
            // Takes the text between "data_" and ".json", so "data_win.json" gives the folder
            // "images_win".
            String folder = "images_" + asset.substring(5, asset.length() - 5);
            // A null value means parsing failed, and getException holds the reason.
            if (result.getValue() == null) {
                failed.add(asset + ": " + result.getException());
            } else {
                for (String image : result.getValue().getImages().keySet()) {
                    String file = folder + "/" + result.getValue().getImages().get(image).getFileName();
                    try {
                        // Opening and closing the stream is enough to prove the image exists; a
                        // missing file raises IOException.
                        context.getAssets().open(file).close();
                    } catch (java.io.IOException e) {
                        failed.add(asset + ": no " + file);
                    }
                }
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** Every anim and animator file of the app loads (a wrong tag or attribute throws at load time). */
    @Test
    public void animationsLoad() {
        Context context = themed();
        for (String type : new String[] {"anim", "animator"}) {
            for (String file : new File("src/main/res/" + type).list()) {
                // Names come from the source tree and ids from the built resources; a name with no
                // built resource gets id 0 and fails to load.
                int id = context.getResources().getIdentifier(file.replace(".xml", ""), type, context.getPackageName());
                if (type.equals("anim")) {
                    // There is no assertion here: the test passes when every load returns without
                    // throwing.
                    AnimationUtils.loadAnimation(context, id);
                } else {
                    AnimatorInflater.loadAnimator(context, id);
                }
            }
        }
    }
}
