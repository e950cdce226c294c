/*
 * Checks that StringIds.app_name equals the generated R value and that this id resolves to the
 * app's name in the Robolectric application.
 */
package com.bridetor.nxybank;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void resourcesResolveUnderTheIdsNumbers() {
        assertEquals(R.string.app_name, StringIds.app_name);
        assertEquals("农信银行", RuntimeEnvironment.getApplication().getString(StringIds.app_name));
    }
}
