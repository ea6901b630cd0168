// Stand-in for the app's backend (not to be had), its per-user learning state, one per account and learn language: lesson completions, the active course, the learned vocabulary with its review schedule, the user's alphabet and the purchase verifications asked for. It builds the user's views of the data set from them: the course graph, statistics, review vocabulary and learned items.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Learning {
    static final class LearnedItem {
        Map<String, Object> item;
        long learnedAt, dueAt, changedAt;
        int level;
        int timesReviewed;
        Long lastReviewedAt;
    }

    static final class Learner {
        final Map<String, String> completions = new LinkedHashMap<>();
        String activeCourse;
        final Map<String, LearnedItem> items = new LinkedHashMap<>();
        final Set<String> alphabet = new TreeSet<>();
        final List<Map<String, Object>> verifications = new ArrayList<>();
    }

    private final DataSet data;
    private final Map<String, Learner> learners = new HashMap<>();

    Learning(DataSet data) {
        this.data = data;
    }

    Learner learner(String uuid, String learnLanguage) {
        return learners.computeIfAbsent(uuid + "/" + learnLanguage.toLowerCase(Locale.US), key -> new Learner());
    }

    /**
     * Records a lesson finish and puts the words and phrases of the lesson into the learned vocabulary,
     * due for review at once. A lesson finished again keeps its first completion time.
     */
    void finish(Learner learner, Map<String, Object> language, Map<String, Object> lesson, String createdAt, long now) {
        learner.completions.putIfAbsent(DataSet.str(lesson.get("id")), createdAt);
        for (Object item : DataSet.list(data.content(language, lesson).get("items"))) {
            Map<String, Object> content = DataSet.map(item);
            if (!"word".equals(content.get("type")) && !"phrase".equals(content.get("type"))) continue;
            learner.items.computeIfAbsent(DataSet.str(content.get("id")), id -> {
                LearnedItem learned = new LearnedItem();
                learned.item = content;
                learned.learnedAt = learned.changedAt = now;
                learned.dueAt = now + interval(0);
                return learned;
            });
        }
    }

    /**
     * A review result: no mistakes moves the item one interval further, any mistake back to the first.
     * Items the user has not learned are skipped.
     */
    void review(Learner learner, String itemId, long mistakes, long now) {
        LearnedItem learned = learner.items.get(itemId);
        if (learned == null) return;
        int last = DataSet.list(data.settings.get("review_intervals_hours")).size() - 1;
        learned.level = mistakes == 0 ? Math.min(learned.level + 1, last) : 0;
        learned.dueAt = now + interval(learned.level);
        learned.timesReviewed++;
        learned.lastReviewedAt = now;
        learned.changedAt = now;
    }

    private long interval(int level) {
        return ((Number) DataSet.list(data.settings.get("review_intervals_hours")).get(level)).longValue() * 3_600_000L;
    }

    /**
     * The user's course graph: lessons are unlocked when the data set marks them free or the user is
     * premium for the language (a verified purchase; the stand-in never verifies one). Only the parts
     * that the includes name (e.g. learn_language.course_overviews.courses.lessons.image) are embedded.
     */
    Map<String, Object> graph(Learner learner, Map<String, Object> language, Set<String> includes, boolean premium) {
        String active = learner.activeCourse;
        if (active == null) {
            Map<String, Object> first = DataSet.map(DataSet.list(DataSet.map(DataSet.list(language.get("course_overviews")).get(0)).get("courses")).get(0));
            active = DataSet.str(first.get("id"));
        }
        List<Object> overviews = new ArrayList<>();
        for (Object overviewNode : DataSet.list(language.get("course_overviews"))) {
            Map<String, Object> overview = DataSet.map(overviewNode);
            List<Object> courses = new ArrayList<>();
            boolean overviewUnlocked = premium;
            for (Object courseNode : DataSet.list(overview.get("courses"))) {
                Map<String, Object> course = DataSet.map(courseNode);
                List<Object> lessons = new ArrayList<>();
                boolean allCompleted = true;
                for (Object lessonNode : DataSet.list(course.get("lessons"))) {
                    Map<String, Object> lesson = DataSet.map(lessonNode);
                    boolean unlocked = premium || Boolean.TRUE.equals(lesson.get("free"));
                    boolean completed = learner.completions.containsKey(DataSet.str(lesson.get("id")));
                    overviewUnlocked |= unlocked;
                    allCompleted &= completed;
                    Map<String, Object> json = node(lesson, "learn_language.course_overviews.courses.lessons", includes, "include", "image");
                    json.put("unlocked", unlocked);
                    json.put("completed", completed);
                    lessons.add(json);
                }
                Map<String, Object> json = node(course, "learn_language.course_overviews.courses", includes, "image");
                json.put("active", DataSet.str(course.get("id")).equals(active));
                json.put("completed", allCompleted);
                if (includes.contains("learn_language.course_overviews.courses.lessons")) json.put("lessons", lessons);
                courses.add(json);
            }
            Map<String, Object> json = node(overview, "learn_language.course_overviews", includes, "image");
            json.put("unlocked", overviewUnlocked);
            if (includes.contains("learn_language.course_overviews.courses")) json.put("courses", courses);
            overviews.add(json);
        }
        Map<String, Object> learnLanguage = new LinkedHashMap<>();
        learnLanguage.put("unlocked", premium);
        if (includes.contains("learn_language.course_overviews")) learnLanguage.put("course_overviews", overviews);
        return learnLanguage;
    }

    /** id, title and description of a graph node, plus the optional parts the includes name. */
    private static Map<String, Object> node(Map<String, Object> source, String path, Set<String> includes, String... optional) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", source.get("id"));
        json.put("title", source.get("title"));
        json.put("description", source.get("description"));
        for (String part : optional) {
            if (includes.contains(path + "." + part)) json.put(part, source.get(part));
        }
        return json;
    }

    /** The counts the review tab and the statistics show. */
    Map<String, Object> statistics(Learner learner, long now) {
        long due = learner.items.values().stream().filter(item -> item.dueAt <= now).count();
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("next_session_count", Math.min(due, data.number("review_session_size")));
        statistics.put("due_vocabulary_count", due);
        statistics.put("total_vocabulary_count", learner.items.size());
        return statistics;
    }

    /** The learned items a review filter selects ("due" or "all"), the longest due first. */
    List<LearnedItem> vocabulary(Learner learner, String filter, long now) {
        List<LearnedItem> items = new ArrayList<>();
        for (LearnedItem item : learner.items.values()) {
            if ("all".equals(filter) || item.dueAt <= now) items.add(item);
        }
        items.sort(Comparator.comparingLong((LearnedItem item) -> item.dueAt).thenComparing(item -> DataSet.str(item.item.get("id"))));
        return items;
    }

    /** The learned items changed at or after since (null: all), the last reviewed first, never reviewed last. */
    List<LearnedItem> learnedItems(Learner learner, Long since) {
        List<LearnedItem> items = new ArrayList<>();
        for (LearnedItem item : learner.items.values()) {
            if (since == null || item.changedAt >= since) items.add(item);
        }
        items.sort(Comparator.comparing((LearnedItem item) -> item.lastReviewedAt == null ? Long.MIN_VALUE : item.lastReviewedAt)
                .reversed().thenComparing(item -> -item.learnedAt));
        return items;
    }
}
