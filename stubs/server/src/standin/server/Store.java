// Stand-in for the app's backend: its in-memory data and the work of every endpoint, seeded from stubs/server/seed.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the seed's own JsonObjects and changes them in place (a class's currentDay, a teacher's
 * password), so each new Store starts from the seed again. Every method except the constructor and
 * the private helpers is synchronized.
 */
public class Store {

    /** An answer other than 200: the HTTP code and the message sent as JSON "message". */
    public static class Failure extends RuntimeException {
        /**
         * StandInServer sends this as the HTTP status. 430 marks a second report for the same
         * class and day.
         */
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * Whole seconds in UTC. submitReport stores this form and compares its date part, so "same
     * day" means the same UTC calendar day.
     */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    /**
     * Each list is read from the seed array of the same name and keeps seed order, which is the
     * order find and select search in.
     */
    private final List<JsonObject> teachers, schools, sessions, classes, sections, students, subjects, chapters, topics, omrConfigs;
    /**
     * Built from the seed's schedules and from replayed reports. Taught topics are removed from
     * it, and untaught ones may have their day raised.
     */
    private final List<JsonObject> schedule = new ArrayList<>();
    /**
     * Rows for taught topics and for classes not held, added by submitReport and never removed.
     */
    private final List<JsonObject> previous = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> omrRecords = new ArrayList<>();
    /**
     * Maps a token to a teacher_id. login adds one per call and none is removed, so earlier tokens
     * stay valid.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Maps a phone to its latest OTP. A new OTP replaces the old one, and a successful reset
     * removes it.
     */
    private final Map<String, String> otps = new HashMap<>();
    /**
     * Holds at most one request per class. A new request replaces the old one whatever its status.
     */
    private final Map<String, JsonObject> dayRequests = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /**
     * Maps a signature to a file key. Entries stay after use, and each call to sign adds another.
     */
    private final Map<String, String> signatures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int minVersionCode;
    /**
     * One counter serves the st-, prev-, rep- and omr- ids, so no id repeats within a Store.
     */
    private int nextId = 1;

    /**
     * The seed must contain minVersionCode, every list and schedules, or the constructor throws.
     * The seed's reports are replayed last, after the schedule rows exist, so they remove taught
     * topics and move current days as live reports do.
     */
    public Store(String seedPath) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        minVersionCode = seed.get("minVersionCode").getAsInt();
        teachers = list(seed, "teachers");
        schools = list(seed, "schools");
        sessions = list(seed, "sessions");
        classes = list(seed, "classes");
        sections = list(seed, "sections");
        students = list(seed, "students");
        subjects = list(seed, "subjects");
        chapters = list(seed, "chapters");
        topics = list(seed, "topics");
        omrConfigs = list(seed, "omrConfigs");
        // schedules maps a class id to its days, each an array of topic ids, and position i is day
        // i+1. With nextId 1, {"c1": [["t1","t2"],["t3"]]} adds st-1 (t1, day 1), st-2 (t2, day 1)
        // and st-3 (t3, day 2), all with schedule_id sch-c1.
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("schedules").entrySet()) {
            JsonArray days = entry.getValue().getAsJsonArray();
            for (int day = 1; day <= days.size(); day++) {
                for (JsonElement topicId : days.get(day - 1).getAsJsonArray()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("_id", "st-" + nextId++);
                    row.addProperty("schedule_id", "sch-" + entry.getKey());
                    row.addProperty("class_id", entry.getKey());
                    row.addProperty("topic_id", topicId.getAsString());
                    row.addProperty("day", day);
                    schedule.add(row);
                }
            }
        }
        for (JsonObject report : list(seed, "reports")) {
            // Seed reports go through the same same-day check, so two seed reports for one class
            // on one UTC day make the constructor throw a 430 Failure.
            submitReport(find(teachers, "teacher_id", str(report, "teacher_id")), str(report, "class_id"), str(report, "current_day"), report.get("submitted_date").getAsLong(), report.getAsJsonObject("report"), "seed", 0);
        }
    }

    // ---- for tests ----

    public synchronized List<JsonObject> reports() {
        // Returns a new list, but the report objects in it are the stored ones.
        return new ArrayList<>(reports);
    }

    public synchronized List<JsonObject> omrRecords() {
        return new ArrayList<>(omrRecords);
    }

    public synchronized int currentDay(String classId) {
        // Throws a 404 Failure for an unknown class id.
        return classById(classId).get("currentDay").getAsInt();
    }

    public synchronized String otp(String phone) {
        // Returns null when no OTP was sent for the phone or the last one was used.
        return otps.get(phone);
    }

    public synchronized void setMinVersionCode(int code) {
        minVersionCode = code;
    }

    // ---- auth ----

    synchronized JsonObject login(JsonObject user) {
        // A body without a phone, or with a phone no teacher has, gets the same 401 as a wrong
        // password.
        JsonObject teacher = user == null || !user.has("phone") ? null : find(teachers, "phone", user.get("phone").getAsString());
        // A body without a password gives null, which no stored password equals.
        if (teacher == null || !str(teacher, "password").equals(str(user, "password"))) {
            throw new Failure(401, "Wrong phone number or password");
        }
        // A new random token per login, so one teacher can hold several tokens at once.
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(teacher, "teacher_id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("auth", true);
        answer.addProperty("token", token);
        return answer;
    }

    /** The teacher a token was issued to; 401 for a missing or unknown token. */
    synchronized JsonObject teacherOf(String token) {
        String teacherId = token == null ? null : tokens.get(token);
        if (teacherId == null) {
            throw new Failure(401, "Invalid or expired token");
        }
        return find(teachers, "teacher_id", teacherId);
    }

    synchronized String sendOtp(String phone) {
        JsonObject teacher = find(teachers, "phone", phone);
        if (teacher == null) {
            throw new Failure(404, "No teacher is registered with this phone number");
        }
        // nextInt(900000) gives 0 to 899999, so the code always has six digits, 100000 to 999999.
        String otp = String.valueOf(100000 + random.nextInt(900000));
        otps.put(phone, otp);
        return otp;
    }

    synchronized void resetPassword(String phone, String otp, String newPassword) {
        // Only the latest OTP for this phone matches. An older OTP, or one sent to another phone,
        // fails.
        if (otp == null || !otp.equals(otps.get(phone))) {
            throw new Failure(400, "Invalid OTP");
        }
        // Checked after the OTP but before it is removed, so an empty password leaves the OTP
        // usable for another try.
        if (newPassword == null || newPassword.isEmpty()) {
            throw new Failure(400, "Please enter a new password");
        }
        // Changes the seed object, so the old password stops working for the rest of this Store's
        // life.
        find(teachers, "phone", phone).addProperty("password", newPassword);
        otps.remove(phone);
    }

    // ---- teacher, school, session ----

    synchronized JsonObject teacherInfo(JsonObject teacher) {
        JsonObject data = new JsonObject();
        data.addProperty("teacher_id", str(teacher, "teacher_id"));
        data.addProperty("name", str(teacher, "name"));
        // The seed element is added as it is, so the phone keeps its JSON type.
        data.add("contact_no", teacher.get("phone"));
        // An unknown school gives a JSON null name instead of throwing.
        data.addProperty("school", str(find(schools, "_id", str(teacher, "school_id")), "name"));
        data.addProperty("school_id", str(teacher, "school_id"));
        return success(data);
    }

    synchronized JsonObject activeSession(String schoolId) {
        for (JsonObject session : sessions) {
            // The first active session of the school in seed order wins.
            if (str(session, "school_id").equals(schoolId) && session.get("active").getAsBoolean()) {
                return success(session.get("_id"));
            }
        }
        throw new Failure(404, "No active session for this school");
    }

    synchronized JsonObject classes(String schoolId, String sessionId) {
        JsonArray data = new JsonArray();
        // Works on a copy, so studentCount never lands in the stored class.
        for (JsonObject cls : classesOf(schoolId, sessionId)) {
            JsonObject copy = cls.deepCopy();
            int count = 0;
            for (JsonObject section : sections) {
                if (str(section, "class_id").equals(str(cls, "_id"))) {
                    // Sums the students over all sections of the class: sections with 3 and 2
                    // students give 5.
                    count += select(students, "section_id", str(section, "_id")).size();
                }
            }
            copy.addProperty("studentCount", count);
            data.add(copy);
        }
        return success(data);
    }

    synchronized JsonObject students(String schoolId, String sessionId) {
        JsonArray data = new JsonArray();
        for (JsonObject cls : classesOf(schoolId, sessionId)) {
            // Each student gets a copy of the full section and of this trimmed class (id, name and
            // school_id).
            JsonObject classRef = new JsonObject();
            classRef.addProperty("_id", str(cls, "_id"));
            classRef.add("name", cls.get("name"));
            classRef.addProperty("school_id", str(cls, "school_id"));
            for (JsonObject section : select(sections, "class_id", str(cls, "_id"))) {
                for (JsonObject student : select(students, "section_id", str(section, "_id"))) {
                    JsonObject copy = student.deepCopy();
                    copy.add("section", section.deepCopy());
                    copy.add("_class", classRef.deepCopy());
                    data.add(copy);
                }
            }
        }
        return success(data);
    }

    /** Subjects of the grades taught in the session's classes, their chapters and topics. */
    synchronized JsonObject content(String schoolId, String sessionId) {
        JsonArray subjectList = new JsonArray(), chapterList = new JsonArray(), topicList = new JsonArray();
        List<JsonElement> grades = new ArrayList<>();
        for (JsonObject cls : classesOf(schoolId, sessionId)) {
            // Class names are kept as JSON elements, and a subject's _class must equal one
            // including its type, so the number 5 does not match the string "5".
            grades.add(cls.get("name"));
        }
        for (JsonObject subject : subjects) {
            // Each subject is listed once, however many classes share its grade.
            if (!grades.contains(subject.get("_class"))) {
                continue;
            }
            subjectList.add(subject.deepCopy());
            for (JsonObject chapter : select(chapters, "subject_id", str(subject, "_id"))) {
                chapterList.add(chapter.deepCopy());
                for (JsonObject topic : select(topics, "chapter_id", str(chapter, "_id"))) {
                    topicList.add(topic.deepCopy());
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("subjects", subjectList);
        data.add("chapters", chapterList);
        data.add("topics", topicList);
        return success(data);
    }

    synchronized JsonObject omrConfig(JsonObject teacher) {
        // The config is chosen by the teacher's school, and school_id is dropped from the copy
        // sent back.
        JsonObject config = find(omrConfigs, "school_id", str(teacher, "school_id"));
        if (config == null) {
            throw new Failure(404, "No OMR configuration for this school");
        }
        JsonObject data = config.deepCopy();
        data.remove("school_id");
        return success(data);
    }

    synchronized JsonObject forceUpdate(String versionCode) {
        JsonObject answer = new JsonObject();
        // A missing versionCode forces the update, and a non-number throws and answers 400. With
        // minVersionCode 12, "11" gives true and "12" gives false.
        answer.addProperty("forceUpdate", versionCode == null || Integer.parseInt(versionCode) < minVersionCode);
        return answer;
    }

    // ---- schedules and reports ----

    /** Each class's schedule rows from its current day on, by day. */
    synchronized JsonArray upcoming(String schoolId, String sessionId) {
        JsonArray rows = new JsonArray();
        for (JsonObject cls : classesOf(schoolId, sessionId)) {
            int currentDay = cls.get("currentDay").getAsInt();
            List<JsonObject> classRows = select(schedule, "class_id", str(cls, "_id"));
            // Sorts the list that select built, not the stored schedule.
            classRows.sort((a, b) -> a.get("day").getAsInt() - b.get("day").getAsInt());
            for (JsonObject row : classRows) {
                if (row.get("day").getAsInt() >= currentDay) {
                    JsonObject answer = row.deepCopy();
                    addTopicDetails(answer, str(row, "topic_id"));
                    rows.add(answer);
                }
            }
        }
        return rows;
    }

    synchronized JsonArray previous(String schoolId, String sessionId) {
        JsonArray rows = new JsonArray();
        for (JsonObject cls : classesOf(schoolId, sessionId)) {
            for (JsonObject row : select(previous, "class_id", str(cls, "_id"))) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    synchronized JsonObject upcomingSchedule(String schoolId, String sessionId) {
        return success(upcoming(schoolId, sessionId));
    }

    synchronized JsonObject previousTaught(String schoolId, String sessionId) {
        return success(previous(schoolId, sessionId));
    }

    synchronized JsonObject scheduleSync(String schoolId, String sessionId) {
        JsonObject data = new JsonObject();
        data.add("schedule", upcoming(schoolId, sessionId));
        data.add("backdateReports", previous(schoolId, sessionId));
        return success(data);
    }

    /**
     * Stores a report. A taught topic leaves the schedule for the previous reports, the untaught
     * topics of that day move to the next day and the class's current day goes on; a class not
     * held (a topic of type 3 with its reason) is recorded and the day stays. One report a class a
     * calendar day: a second answers 430.
     */
    synchronized JsonObject submitReport(JsonObject teacher, String classId, String currentDay, long submittedDate, JsonObject report, String versionName, int versionCode) {
        // The class, the day number and the same-day check all come before any change, so a 404, a
        // bad day or a 430 leaves the store as it was.
        JsonObject cls = classById(classId);
        int day = Integer.parseInt(currentDay);
        String date = ISO.format(Instant.ofEpochMilli(submittedDate));
        for (JsonObject stored : select(reports, "class_id", classId)) {
            // Compares only the yyyy-MM-dd part: reports at 23:59:59Z and one second later fall on
            // different days.
            if (str(stored, "date").startsWith(date.substring(0, date.indexOf('T')))) {
                throw new Failure(430, "The report of this class for this day is already submitted");
            }
        }
        boolean held = false;
        // A missing or null topics array counts as none. Nothing moves, but the report is still
        // stored and blocks the rest of that day.
        JsonArray taught = report.has("topics") && !report.get("topics").isJsonNull() ? report.getAsJsonArray("topics") : new JsonArray();
        for (JsonElement element : taught) {
            JsonObject topic = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("_id", "prev-" + nextId++);
            row.addProperty("class_id", classId);
            row.addProperty("teacher_id", str(teacher, "teacher_id"));
            row.addProperty("date", date);
            row.addProperty("day", day);
            row.addProperty("act", true);
            row.addProperty("is_submitted", true);
            row.addProperty("submittedUnixDate", submittedDate);
            // A type 3 entry records the class as not held, with its reason. Any other entry marks
            // the day as held.
            if (topic.has("type") && topic.get("type").getAsInt() == 3) {
                row.addProperty("type", 3);
                row.addProperty("reason", str(topic, "reason"));
            } else {
                held = true;
                String topicId = str(topic, "topic_id");
                JsonObject scheduled = null;
                for (JsonObject candidate : select(schedule, "class_id", classId)) {
                    // Picks the last row of the topic on the report's day, or else the first row
                    // of the topic on any day. If no row matches, the remove below finds nothing.
                    if (str(candidate, "topic_id").equals(topicId) && (scheduled == null || candidate.get("day").getAsInt() == day)) {
                        scheduled = candidate;
                    }
                }
                // Rows differ in _id, so removing by equality takes only the chosen row. A null
                // scheduled removes nothing, since the schedule holds no nulls.
                schedule.remove(scheduled);
                row.addProperty("object_id", topicId);
                addTopicDetails(row, topicId);
                // Attendance is kept as sent, or becomes JSON null when absent.
                row.add("attendance", topic.get("attendance"));
            }
            previous.add(row);
        }
        JsonArray untaught = report.has("untaughtTopics") && !report.get("untaughtTopics").isJsonNull() ? report.getAsJsonArray("untaughtTopics") : new JsonArray();
        // Untaught topics move only on a held day, and only their rows on the report's day: day 4
        // rows of those topics go to day 5.
        if (held) {
            for (JsonElement element : untaught) {
                for (JsonObject row : select(schedule, "class_id", classId)) {
                    if (str(row, "topic_id").equals(str(element.getAsJsonObject(), "topic_id")) && row.get("day").getAsInt() == day) {
                        row.addProperty("day", day + 1);
                    }
                }
            }
            // The current day never moves back: a report for day 2 while currentDay is 4 leaves 4,
            // and a report for day 4 sets 5.
            cls.addProperty("currentDay", Math.max(cls.get("currentDay").getAsInt(), day + 1));
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("_id", "rep-" + nextId++);
        stored.addProperty("class_id", classId);
        stored.addProperty("teacher_id", str(teacher, "teacher_id"));
        stored.addProperty("current_day", day);
        stored.addProperty("submitted_date", submittedDate);
        stored.addProperty("date", date);
        stored.addProperty("held", held);
        stored.addProperty("versionName", versionName);
        stored.addProperty("versionCode", versionCode);
        // The stored report gets copies, so later changes to the parsed body do not reach it.
        stored.add("topics", taught.deepCopy());
        stored.add("untaughtTopics", untaught.deepCopy());
        reports.add(stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Report submitted");
        return answer;
    }

    synchronized JsonObject setCurrentDay(String classId, String currentDay) {
        JsonObject cls = classById(classId);
        // Takes any integer, lower ones included, and a non-number throws and answers 400.
        // is_first_time is cleared on every call, including calls through decide.
        cls.addProperty("currentDay", Integer.parseInt(currentDay));
        cls.addProperty("is_first_time", false);
        return success(cls.get("currentDay"));
    }

    // ---- current-day requests ----

    synchronized JsonObject requestDay(String classId, String currentDay) {
        // Called only for its 404 on an unknown class.
        classById(classId);
        JsonObject request = new JsonObject();
        request.addProperty("status", "PENDING");
        // The day is parsed before storing, so a bad number stores nothing.
        request.addProperty("requestedDay", Integer.parseInt(currentDay));
        dayRequests.put(classId, request);
        return success(request.deepCopy());
    }

    synchronized JsonObject requestStatus(String classId) {
        // Returns the request itself, not wrapped in success. After a decision, its status stays
        // ACCEPTED or REJECTED until the request is cancelled or replaced.
        JsonObject request = dayRequests.get(classId);
        if (request == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "NOT FOUND");
            return answer;
        }
        return request.deepCopy();
    }

    synchronized JsonObject cancelRequest(String classId) {
        // Removes a request in any status; only a class with no request answers 404.
        if (dayRequests.remove(classId) == null) {
            throw new Failure(404, "No current day request for this class");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "Request cancelled");
        return answer;
    }

    /** The operator's decision on a pending request; accepting sets the class's current day. */
    public synchronized JsonObject decide(String classId, boolean accept) {
        JsonObject request = dayRequests.get(classId);
        // Only a PENDING request can be decided, so a second decision answers 404.
        if (request == null || !str(request, "status").equals("PENDING")) {
            throw new Failure(404, "No pending current day request for this class");
        }
        request.addProperty("status", accept ? "ACCEPTED" : "REJECTED");
        if (accept) {
            // str reads the numeric requestedDay as text, such as "7", which setCurrentDay parses
            // back. The nested synchronized call holds the same lock, so it goes straight through.
            setCurrentDay(classId, str(request, "requestedDay"));
        }
        return request.deepCopy();
    }

    // ---- uploads and OMR ----

    synchronized JsonObject upload(boolean omr, String fileName, byte[] bytes) {
        // Keeps the part from the last dot: "scan.v2.jpg" gives ".jpg", and a name without a dot,
        // or a null name, gives none.
        String extension = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        // The extension later picks the Content-Type that /media/ serves.
        String key = (omr ? "omr-" : "report-") + UUID.randomUUID() + extension;
        uploads.put(key, bytes);
        return success(new JsonPrimitive(key));
    }

    /** A one-off signature for the key; the URL is made by the server, which knows its address. */
    synchronized String sign(String key) {
        // Only keys that upload returned can be signed.
        if (key == null || !uploads.containsKey(key)) {
            throw new Failure(404, "No such file");
        }
        // Makes a new random signature of 32 hex digits on every call.
        String signature = UUID.randomUUID().toString().replace("-", "");
        signatures.put(signature, key);
        return signature;
    }

    synchronized byte[] signedFile(String key, String signature) {
        // The signature must map to exactly this key, so one file's signature does not fetch
        // another file.
        if (signature == null || !key.equals(signatures.get(signature))) {
            throw new Failure(403, "Bad signature");
        }
        return uploads.get(key);
    }

    synchronized JsonObject addOmr(JsonObject teacher, JsonObject details) {
        // Builds the record from a copy. _id, teacher_id, __v and both timestamps overwrite any
        // sent values, and evaluated defaults to false only when the body lacks it.
        JsonObject record = details.deepCopy();
        String now = ISO.format(Instant.now());
        record.addProperty("_id", "omr-" + nextId++);
        record.addProperty("teacher_id", str(teacher, "teacher_id"));
        record.addProperty("__v", 0);
        record.addProperty("createdAt", now);
        record.addProperty("updatedAt", now);
        if (!record.has("evaluated")) {
            record.addProperty("evaluated", false);
        }
        omrRecords.add(record);
        return success(record.deepCopy());
    }

    synchronized JsonObject omrList(String teacherId) {
        JsonArray data = new JsonArray();
        // A null teacher_id matches nothing and gives an empty list.
        for (JsonObject record : select(omrRecords, "teacher_id", teacherId)) {
            data.add(record.deepCopy());
        }
        return success(data);
    }

    // ---- helpers ----

    private void addTopicDetails(JsonObject row, String topicId) {
        // Any link may be missing: an unknown topic gives no chapter or subject, and their names
        // and ids become JSON null instead of throwing.
        JsonObject topic = find(topics, "_id", topicId);
        JsonObject chapter = topic == null ? null : find(chapters, "_id", str(topic, "chapter_id"));
        JsonObject subject = chapter == null ? null : find(subjects, "_id", str(chapter, "subject_id"));
        // Overwrites any topic_id and type already on the row, so a taught row takes the topic's
        // own type.
        row.addProperty("topic_id", topicId);
        row.addProperty("topic_name", str(topic, "name"));
        row.add("type", topic == null ? null : topic.get("type"));
        row.addProperty("chapter_id", str(chapter, "_id"));
        row.addProperty("chapter_name", str(chapter, "name"));
        row.addProperty("subject_id", str(subject, "_id"));
        row.addProperty("subject_name", str(subject, "name"));
    }

    private JsonObject classById(String classId) {
        // Throws 404 instead of returning null, so callers can use the class directly.
        JsonObject cls = find(classes, "_id", classId);
        if (cls == null) {
            throw new Failure(404, "No such class");
        }
        return cls;
    }

    private List<JsonObject> classesOf(String schoolId, String sessionId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cls : classes) {
            // Both ids must match, and a null id matches no class.
            if (str(cls, "school_id").equals(schoolId) && str(cls, "session_id").equals(sessionId)) {
                found.add(cls);
            }
        }
        return found;
    }

    /**
     * Most answers take this shape, with the payload under data.
     */
    private static JsonObject success(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data);
        return answer;
    }

    private static List<JsonObject> list(JsonObject seed, String name) {
        List<JsonObject> items = new ArrayList<>();
        // A missing array gives null here and the loop throws, which stops the constructor.
        for (JsonElement element : seed.getAsJsonArray(name)) {
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    private static List<JsonObject> select(List<JsonObject> items, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            // A null value matches nothing, and items without the field never match. The result is
            // a new list in item order, which callers may sort.
            if (value != null && value.equals(str(item, field))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject find(List<JsonObject> items, String field, String value) {
        List<JsonObject> found = select(items, field, value);
        // Returns the first match in list order, or null.
        return found.isEmpty() ? null : found.get(0);
    }

    private static String str(JsonObject item, String field) {
        // Returns null for a null item, a missing field or a JSON null. Numbers give their text,
        // so a day of 7 reads as "7".
        return item == null || !item.has(field) || item.get(field).isJsonNull() ? null : item.get(field).getAsString();
    }
}
