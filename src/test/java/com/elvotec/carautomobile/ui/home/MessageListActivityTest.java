package com.elvotec.carautomobile.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elvotec.carautomobile.ui.GenATest;

import org.junit.Test;

public class MessageListActivityTest extends GenATest {

    @Test
    public void openingTheMessageCentreListsAndReadsTheMessages() {
        login("13800000002", "manager123");
        // One message is unread before the screen opens. Opening the screen, with no tap, must
        // bring the count to 0.
        assertEquals(1, apis().getUnreadMessages(token()).blockingFirst().getData().getNumber());
        MessageListActivity messages = open(MessageListActivity.class, new Intent());
        see(messages, "新订单", "高新区地铁站吊装有新的用车需求", "2024-05-21 08:30");
        until(() -> apis().getUnreadMessages(token()).blockingFirst().getData().getNumber() == 0);
    }
}
