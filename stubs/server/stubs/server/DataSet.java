// Stand-in for the content of the app's backend (not to be had): the small data set the stand-in server ships, plain files under stubs/server/data on the test class path (backend.json, one file per learn language, legal/*.html, media placeholders).
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class DataSet {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final String ROOT = "stubs/server/data/";

    final Map<String, Object> settings;
    /** By learn language alpha3, lower case. */
    final Map<String, Map<String, Object>> languages = new LinkedHashMap<>();
    final Set<String> imageIds = new HashSet<>();
    final Set<String> soundIds = new HashSet<>();
    final byte[] placeholderJpg = resource("media/placeholder.jpg");
    final byte[] placeholderMp3 = resource("media/placeholder.mp3");

    DataSet() {
        settings = map(parse(text("backend.json")));
        for (Object code : list(settings.get("learn_languages"))) {
            Map<String, Object> language = map(parse(text(code + ".json")));
            languages.put(str(language.get("learn_language_alpha3")).toLowerCase(Locale.US), language);
            collectMedia(language);
        }
    }

    /** The learn language by its alpha3 code in any case, or null if the data set has none. */
    Map<String, Object> language(String alpha3) {
        return alpha3 == null ? null : languages.get(alpha3.toLowerCase(Locale.US));
    }

    String contentRelease() {
        return str(settings.get("content_release"));
    }

    long number(String setting) {
        return ((Number) settings.get(setting)).longValue();
    }

    /** Every lesson of the language's graph, in course order. */
    List<Map<String, Object>> lessons(Map<String, Object> language) {
        List<Map<String, Object>> lessons = new ArrayList<>();
        for (Object overview : list(language.get("course_overviews"))) {
            for (Object course : list(map(overview).get("courses"))) {
                for (Object lesson : list(map(course).get("lessons"))) {
                    lessons.add(map(lesson));
                }
            }
        }
        return lessons;
    }

    /** The graph lesson whose include id or, failing that, lesson id is the given id. */
    Map<String, Object> lesson(Map<String, Object> language, String id) {
        for (Map<String, Object> lesson : lessons(language)) {
            if (id.equals(includeId(lesson))) return lesson;
        }
        for (Map<String, Object> lesson : lessons(language)) {
            if (id.equals(lesson.get("id"))) return lesson;
        }
        return null;
    }

    static String includeId(Map<String, Object> lesson) {
        return str(map(lesson.get("include")).get("id"));
    }

    /** The content (items, trainers, classified errors) published under the lesson's include. */
    Map<String, Object> content(Map<String, Object> language, Map<String, Object> lesson) {
        return map(map(language.get("lessons")).get(includeId(lesson)));
    }

    /** The lesson as the lesson endpoint sends it: its trainers with the item ids replaced by the items. */
    Map<String, Object> learningLesson(Map<String, Object> language, Map<String, Object> lesson) {
        Map<String, Object> content = content(language, lesson);
        Map<String, Object> items = new LinkedHashMap<>();
        for (Object item : list(content.get("items"))) items.put(str(map(item).get("id")), item);
        List<Object> trainers = new ArrayList<>();
        for (Object trainer : list(content.get("trainers"))) {
            Map<String, Object> copy = new LinkedHashMap<>(map(trainer));
            List<Object> groups = new ArrayList<>();
            for (Object group : list(copy.get("item_groups"))) {
                Map<String, Object> groupCopy = new LinkedHashMap<>(map(group));
                List<Object> groupItems = new ArrayList<>();
                for (Object id : list(groupCopy.get("items"))) groupItems.add(items.get(str(id)));
                groupCopy.put("items", groupItems);
                groups.add(groupCopy);
            }
            copy.put("item_groups", groups);
            trainers.add(copy);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", includeId(lesson));
        result.put("trainers", trainers);
        return result;
    }

    /** A legal page (imprint, terms, privacy) as HTML, or null. */
    String legalPage(String page) {
        return page.matches("imprint|terms|privacy") ? text("legal/" + page + ".html") : null;
    }

    /** Every {"image": {"id"}} and {"sound": {"id"}} in the data set names a media file it serves. */
    private void collectMedia(Object node) {
        if (node instanceof Map) {
            for (Map.Entry<String, Object> entry : map(node).entrySet()) {
                if (entry.getValue() instanceof Map && map(entry.getValue()).get("id") != null) {
                    if (entry.getKey().equals("image")) imageIds.add(str(map(entry.getValue()).get("id")));
                    if (entry.getKey().equals("sound")) soundIds.add(str(map(entry.getValue()).get("id")));
                }
                collectMedia(entry.getValue());
            }
        } else if (node instanceof List) {
            for (Object child : list(node)) collectMedia(child);
        }
    }

    /** Parses JSON; whole numbers become Long so that they are written back without a fraction. */
    static Object parse(String json) {
        try {
            return wholeNumbers(JSON.fromJson(json));
        } catch (IOException | RuntimeException e) {
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
        }
    }

    private static Object wholeNumbers(Object node) {
        if (node instanceof Double && (Double) node == Math.rint((Double) node)) return ((Double) node).longValue();
        if (node instanceof Map) map(node).replaceAll((key, value) -> wholeNumbers(value));
        if (node instanceof List) list(node).replaceAll(DataSet::wholeNumbers);
        return node;
    }

    static String text(String name) {
        return new String(resource(name), StandardCharsets.UTF_8);
    }

    static byte[] resource(String name) {
        try (InputStream in = DataSet.class.getClassLoader().getResourceAsStream(ROOT + name)) {
            if (in == null) throw new IllegalStateException("Missing data file on the class path: " + ROOT + name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static String str(Object value) {
        return value == null ? null : value.toString();
    }
}
