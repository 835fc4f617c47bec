/*
 * Checks only that the JoinFriendDialog factory returns an instance of exactly that class, not a
 * subclass, with Robolectric supplying the Android runtime.
 */
package com.elvotec.carautomobile.friend.dialog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JoinFriendDialogTest {

    @Test
    public void newInstanceMakesAJoinFriendDialog() {
        assertEquals(JoinFriendDialog.class, JoinFriendDialog.newInstance().getClass());
    }
}
