/*
 * Stand-in for the app's backend (test code): everything the backend replacement holds. The seed
 * part (app info, languages, categories, backgrounds, spam reasons, language strings) is read from
 * seed.json beside this file; the rest is filled by requests and by tests. Tests may read and set
 * the public fields directly; every request runs while holding this object's lock.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import model.allOther.DadaSplashModelFlyStatus;

public class State {

    // ---- seed (seed.json) ----

    /** The splash's app info: version_code, is_app_maintenance, sync_app_language, ads... */
    public DadaSplashModelFlyStatus.AppInfo appInfo;
    public List<DadaSplashModelFlyStatus.LngArray> languages = new ArrayList<>();
    public List<PostType> postTypes = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Background> backgrounds = new ArrayList<>();
    /** spam type ("feed", "app") to its reasons. */
    public Map<String, List<SpamReason>> spamReasons;
    /** language code to string id to text. */
    public Map<String, Map<Integer, String>> strings;

    // ---- settings a test may change ----

    /** When set, the splash answers only this msgcode (99, 100, 101, 102...) with splashMessage. */
    public transient Integer splashMsgcode;
    public transient String splashMessage = "";
    /** When set, the next request to this route (as "earning/getmyearninglist") fails with HTTP 500. */
    public transient String failNext;

    // ---- what requests (and tests) put in ----

    public final transient List<User> users = new CopyOnWriteArrayList<>();
    public final transient List<Post> posts = new CopyOnWriteArrayList<>();
    public final transient List<Like> likes = new CopyOnWriteArrayList<>();
    public final transient List<Comment> comments = new CopyOnWriteArrayList<>();
    /** follower follows followed */
    public final transient List<Follow> follows = new CopyOnWriteArrayList<>();
    public final transient List<Hit> views = new CopyOnWriteArrayList<>();
    public final transient List<Hit> shares = new CopyOnWriteArrayList<>();
    public final transient List<SpamReport> spamReports = new CopyOnWriteArrayList<>();
    /** the earnings/notification list entries, owner = the user who gets them */
    public final transient List<Earning> earnings = new CopyOnWriteArrayList<>();

    transient int lastId;
    transient long lastPostTime;

    public static class PostType { public int id; public String key, name; }

    public static class Category { public int id; public String key, name, image = ""; public boolean trending; }

    public static class Background { public int id; public String name, code; }

    public static class SpamReason { public int id; public String title; }

    public static class User {
        public String id, token, name, userName, email, mobile = "", birthdate = "", image = "";
        public int interestedInNonvage, allowChat = 1;
    }

    public static class Post {
        public int id, type, catId;
        public String userId, title = "", textOne = "", textTwo = "", textThree = "", url = "", image = "", file = "";
        public long time;
    }

    public static class Like { public int postId; public String userId; public long time; }

    public static class Comment { public int id, postId; public String userId, text; public long time; }

    public static class Follow { public int id; public String follower, followed; public long time; }

    /** a view or a share of a post; userId is "x" for a guest */
    public static class Hit { public int postId; public String userId; public long time; }

    public static class SpamReport {
        public String userId, type, feedback, image;
        public int reasonId, dataId;
        public long time;
    }

    public static class Earning {
        public int id, postId, points;
        public String owner, actor, type, title, text;
        public long time;
    }

    // ---- lookups ----

    public User user(String id) {
        for (User u : users) if (u.id.equals(id)) return u;
        return null;
    }

    public User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    public Post post(int id) {
        for (Post p : posts) if (p.id == id) return p;
        return null;
    }

    public Category category(int id) {
        for (Category c : categories) if (c.id == id) return c;
        return null;
    }

    public boolean follows(String follower, String followed) {
        for (Follow f : follows) if (f.follower.equals(follower) && f.followed.equals(followed)) return true;
        return false;
    }

    public boolean liked(int postId, String userId) {
        for (Like l : likes) if (l.postId == postId && l.userId.equals(userId)) return true;
        return false;
    }

    public boolean commented(int postId, String userId) {
        for (Comment c : comments) if (c.postId == postId && c.userId.equals(userId)) return true;
        return false;
    }

    synchronized int nextId() {
        return ++lastId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Post times are distinct, since the feeds page by the oldest time a page held. */
    synchronized long nextPostTime() {
        lastPostTime = Math.max(now(), lastPostTime + 1);
        return lastPostTime;
    }
}
