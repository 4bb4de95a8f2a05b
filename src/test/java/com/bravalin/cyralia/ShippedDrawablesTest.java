/*
 * Looks up a fixed list of drawable names by reflection on R$drawable. Each id must resolve in the
 * app's resources to an entry with the same name and of type drawable, which keeps the hand-kept
 * table of ids in step with the drawables shipped.
 */
package com.bravalin.cyralia;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShippedDrawablesTest {

    @Test
    public void shippedDrawablesKeepTheIdsOfTheHandKeptTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String name : new String[]{"ic_token", "ic_coin", "ic_gem", "ic_profile", "ic_facebook", "ic_google",
                "red_fly_high", "orange_fly_high", "yellow_fly_high", "green_fly_high", "blue_fly_high",
                "violet_fly_high"}) {
            // getField throws when a name has no field, which fails the test; getInt(null) reads
            // the static field.
            int id = R$drawable.class.getField(name).getInt(null);
            assertEquals(name, res.getResourceEntryName(id));
            assertEquals("drawable", res.getResourceTypeName(id));
        }
    }
}
