/*
 * Checks that a WalkThroughLayout inflates the layout resource it is given into itself.
 */
package com.welnevel.android.walkthrough;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.welnevel.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalkThroughLayoutTest {

    @Test
    public void inflatesTheGivenLayoutIntoItself() {
        WalkThroughLayout layout = new WalkThroughLayout(RuntimeEnvironment.getApplication(), R.layout.view_group_filter);

        // One child means the inflated root is added once, and text1 is found inside it.
        assertEquals(1, layout.getChildCount());
        assertNotNull(layout.findViewById(android.R.id.text1));
    }

}
