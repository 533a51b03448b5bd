/*
 * Drives the native tab bar and drawer through navigation.state messages and clicks, and checks
 * both the navigation.select messages posted to the page and how entries are marked. An entry
 * counts as marked when the parent of its label has a background. Counting the children of the
 * grandparent shows extra views such as a badge or a marker for the current entry.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tabs and drawer select views in the page, mark the current one and show the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private final AppHarness app;

    public NavigationTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Returns the view field of the most recent navigation.select message, or null if none has
     * been posted.
     */
    private String lastSelected() throws Exception {
        List<JSONObject> selected = AppHarness.posted("navigation.select");
        return selected.isEmpty() ? null : selected.get(selected.size() - 1).getString("view");
    }

    private boolean marked(String text) {
        return ((View) app.view(text).getParent()).getBackground() != null;
    }

    /**
     * Counts the children of the label's grandparent; for example, the 公告 row has 2 children with
     * unread items and 1 without.
     */
    private int children(String text) {
        return ((ViewGroup) app.view(text).getParent().getParent()).getChildCount();
    }

    @Test
    public void tabsAndDrawerSelectViewsAndMarkTheCurrentOne() throws Exception {
        app.launchReady();
        app.page("navigation.state", "{\"view\":\"chat\",\"announcementUnreadCount\":3}");
        assertTrue(marked("聊天"));
        app.click("角色");
        assertEquals("characters", lastSelected());
        assertTrue(marked("角色"));
        assertFalse(marked("聊天"));
        assertFalse(marked("更多"));

        app.click("更多");
        for (String text : new String[]{"创作", "生成器", "小说", "工具箱", "记忆", "界面模板", "预设", "世界书", "正则", "工具", "用量", "设置",
                "当前版本 1.0.3（168）"}) {
            assertNotNull(text + " in the drawer: " + app.texts(), app.view(text));
        }
        // An unread count of 3 adds one child beside the label, the badge; a count of 0 removes
        // it, as the next check shows.
        assertEquals("badge with 3 unread", 2, children("公告"));
        app.page("navigation.state", "{\"view\":\"characters\",\"announcementUnreadCount\":0}");
        assertEquals("no badge with 0 unread", 1, children("公告"));
        app.click("公告");
        assertEquals("announcements", lastSelected());
        assertNull("choosing closes the drawer", app.view("创作"));
        assertTrue("a drawer view marks More", marked("更多"));

        app.click("更多");
        app.click("世界书");
        assertEquals("worldinfo", lastSelected());
        assertNull(app.view("创作"));
        app.click("更多");
        // Rows differ in their base child count, so the current entry is compared with another
        // entry: 3 children for the selected 世界书 against 2 for 记忆.
        assertEquals("current entry marked", 3, children("世界书"));
        assertEquals(2, children("记忆"));
        app.click("设置");
        assertEquals("settings", lastSelected());
        app.click("更多");
        // Closing the drawer posts no selection, so the last selected view is still settings.
        app.click("关闭");
        assertNull("close button closes the drawer", app.view("创作"));
        assertEquals("settings", lastSelected());
    }
}
