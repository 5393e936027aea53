package attendserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Attendance server stand-in. The server's state, in memory: users, enterprises, departments, rules with their positions and
 * members, sign records, applications, calendar, red packets, cash applications, sms codes, files.
 * Callers lock on the Store (AttendServer does for every request).
 */
public class Store {

    /** Sign range around a rule position, in metres. */
    public static final double RANGE = 500;

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    /** The server's clock; a test may replace it (Clock.fixed ...). */
    public Clock clock = Clock.systemDefaultZone();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Ent> ents = new LinkedHashMap<>();
    public final Map<String, Dept> depts = new LinkedHashMap<>();
    public final Map<String, Rule> rules = new LinkedHashMap<>();
    public final List<Sign> signs = new ArrayList<>();
    public final List<Apply> applies = new ArrayList<>();
    /** entId + "|" + yyyy-MM-dd → work day or not; days not set follow Mon–Fri. */
    public final Map<String, Boolean> calendar = new HashMap<>();
    public final List<Profit> profits = new ArrayList<>();
    public final List<Grant> grants = new ArrayList<>();
    public final List<CashApply> cashApplies = new ArrayList<>();
    /** phone → last code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<String[]> feedbacks = new ArrayList<>();
    /** QR code → admin userId. */
    public final Map<String, String> qrLogons = new HashMap<>();
    /** upload path → stored file. */
    final Map<String, File> files = new HashMap<>();
    private File fileDir;

    /** Seeded: every new (emptied) state draws the same invitation and sms codes. */
    private final Random random = new Random(1);
    private int seq = 1000;
    private int entSeq = 10000;

    public static class User {
        public String id, token, imei, phoneMac, phone, name, duty, jobNo, avatarPic;
        public String sex = "1";
        public String entId, deptId, managerId, ruleId, features;
        public boolean admin;
        public double balance;
        public LocalDate joinDate;
    }

    public static class Ent {
        public String id, code, name, pic, person, phone, email, invitation;
        public boolean canAddressIn = true, canWifiIn = true, canInvitationIn = true;
        public double lat, lng;
        public List<String> wifi = new ArrayList<>();
    }

    public static class Dept {
        public String id, entId, name, parentId, remark;
    }

    public static class Rule {
        public String id, entId, name, category;
        public String workBeginTime, workEndTime, signOnBeginTime, signOnEndTime, signOffBeginTime, signOffEndTime;
        public String lunchBeginTime, lunchEndTime, signOnTime, signOffTime;
        public String absentSet = "";
        public int leaveAbsentSet, overdueAbsentSet, overTimeSet;
        public boolean isSignSamePlace, isOverdueAbsent, isAbsent, isLeaveAbsent, isInspect, isOverTime;
        public boolean enforcePhoto, enablePhoto, enforceBrief, isAutoPost = true;
        public final List<Position> positions = new ArrayList<>();
    }

    public static class Position {
        public String id, memo, position;
        public double lat, lng;
        public int locationType = 1;
        /** Wi-Fi objects as the client sent them ({networkId ...}). */
        public JsonArray wifi = new JsonArray();
    }

    public static class Sign {
        public String id, userId, entId, ruleId;
        public LocalDateTime time;
        public boolean auto, on;
        public double lat, lng;
        public String position, wifi, memo, pics;
        /** two-char prefix "01" = normal. */
        public String status, statusName;
        public String explainType, explainRemark, explainTime;
        public int orderNo;
        public String percent;
        public String profitIds;
    }

    public static class Apply {
        public String id, userId, entId, category, applyType, typeName;
        public String begin, end, brief, files, position, approverId;
        public double lat, lng;
        /** "1" pending, "2" approved, "3" rejected. */
        public String status = "1";
        public LocalDateTime time;
        public final List<Approval> approvals = new ArrayList<>();
    }

    public static class Approval {
        public String id, userId, name, opinion, opinionCode, remark;
        public LocalDateTime time;
    }

    public static class Profit {
        public String id, userId, entId, title, type, brief, validDate, unit, signStatus, obtainRange, city;
        public String cashChange, onceChange;
        public double total, cash;
        public int canCount, times;
        public LocalDateTime created;
    }

    public static class Grant {
        public String id, profitId, userId, signId;
        public double cash;
        public LocalDateTime time;
    }

    public static class CashApply {
        public String id, userId;
        public double total;
        /** "01" pending. */
        public String status = "01";
        public LocalDateTime time;
    }

    // 时间

    public LocalDateTime now() {
        return LocalDateTime.now(clock).withNano(0);
    }

    public LocalDate today() {
        return LocalDate.now(clock);
    }

    // 用户

    String id() {
        return String.valueOf(++seq);
    }

    /** The caller: by token, else by imei; a new user (with a token) on first contact. */
    User resolve(String token, String imei) {
        if (!token.isEmpty()) {
            for (User u : users.values()) {
                if (token.equals(u.token)) {
                    return u;
                }
            }
        }
        if (!imei.isEmpty()) {
            for (User u : users.values()) {
                if (imei.equals(u.imei)) {
                    return u;
                }
            }
        }
        User u = new User();
        u.id = id();
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.imei = imei;
        users.put(u.id, u);
        return u;
    }

    Ent ent(User u) {
        return u.entId == null ? null : ents.get(u.entId);
    }

    List<User> members(String entId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (entId != null && entId.equals(u.entId)) {
                list.add(u);
            }
        }
        return list;
    }

    /** The user, when a member of the enterprise. */
    User member(String entId, String userId) {
        User u = users.get(userId);
        return u != null && entId != null && entId.equals(u.entId) ? u : null;
    }

    List<Dept> depts(String entId) {
        List<Dept> list = new ArrayList<>();
        for (Dept d : depts.values()) {
            if (d.entId.equals(entId)) {
                list.add(d);
            }
        }
        return list;
    }

    Dept rootDept(String entId) {
        for (Dept d : depts.values()) {
            if (d.entId.equals(entId) && d.parentId == null) {
                return d;
            }
        }
        Ent e = ents.get(entId);
        Dept d = new Dept();
        d.id = id();
        d.entId = entId;
        d.name = e == null ? "" : e.name;
        depts.put(d.id, d);
        return d;
    }

    /** The user's department, or the root one. */
    Dept deptOf(User u) {
        Dept d = u.deptId == null ? null : depts.get(u.deptId);
        return d != null && d.entId.equals(u.entId) ? d : rootDept(u.entId);
    }

    List<Rule> rules(String entId) {
        List<Rule> list = new ArrayList<>();
        for (Rule r : rules.values()) {
            if (r.entId.equals(entId)) {
                list.add(r);
            }
        }
        return list;
    }

    String newEntCode() {
        return String.valueOf(++entSeq);
    }

    String newInvitation() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            boolean used = false;
            for (Ent e : ents.values()) {
                used |= sb.toString().equalsIgnoreCase(e.invitation);
            }
            if (!used) {
                return sb.toString();
            }
        }
    }

    String newSmsCode() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    static String name(User u) {
        if (u == null) {
            return null;
        }
        if (u.name != null && !u.name.isEmpty()) {
            return u.name;
        }
        return u.phone != null && !u.phone.isEmpty() ? u.phone : "用户" + u.id;
    }

    static boolean hasFeature(User u, String code) {
        return u.features != null && ("," + u.features + ",").contains("," + code + ",");
    }

    // 日历

    boolean isWorkDay(String entId, LocalDate day) {
        Boolean set = calendar.get(entId + "|" + day.format(DAY));
        if (set != null) {
            return set;
        }
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    // 字典

    static final Map<String, String[][]> DICTIONARY = new LinkedHashMap<>();

    static {
        DICTIONARY.put("01", new String[][]{{"01", "固定时间"}, {"02", "弹性时间"}, {"03", "自由时间"}, {"04", "外勤"}});
        DICTIONARY.put("10", new String[][]{{"0101", "事假"}, {"0102", "病假"}, {"0103", "年假"}, {"0104", "婚假"},
                {"0105", "产假"}, {"0106", "丧假"}, {"0107", "调休"}});
        // 签到异常类型 (autopost 的 dictionaryList)
        DICTIONARY.put("20", new String[][]{{"01", "忘记打卡"}, {"02", "外出办事"}, {"03", "设备故障"}, {"04", "其他"}});
        DICTIONARY.put("30", new String[][]{{"01", "正常签到"}, {"02", "正常签退"}, {"03", "任意签到"}});
        DICTIONARY.put("50", new String[][]{{"01", "通过"}, {"02", "不通过"}});
        DICTIONARY.put("60", new String[][]{{"01", "红包"}, {"02", "奖金"}, {"03", "礼品"}});
        DICTIONARY.put("70", new String[][]{{"01", "全公司"}, {"02", "本部门"}});
        // 申请类型
        DICTIONARY.put("80", new String[][]{{"01", "请假"}, {"02", "外勤"}, {"03", "出差"}, {"0201", "外勤"},
                {"0301", "出差"}});
    }

    /** Category as sent ("1", "01", 60) → its {code, name} list. */
    static List<Map<String, Object>> dictionary(String category) {
        String key = category.length() == 1 ? "0" + category : category;
        List<Map<String, Object>> list = new ArrayList<>();
        String[][] rows = DICTIONARY.get(key);
        if (rows != null) {
            for (String[] row : rows) {
                list.add(AttendServer.map("code", row[0], "name", row[1]));
            }
        }
        return list;
    }

    static String dictName(String category, String code, String def) {
        String[][] rows = DICTIONARY.get(category);
        if (rows != null && code != null) {
            for (String[] row : rows) {
                if (row[0].equals(code)) {
                    return row[1];
                }
            }
        }
        return def;
    }

    // 文件

    /** Stores an upload and returns its path (served back at that path, with or without an entCode prefix). */
    String saveFile(String filename, byte[] bytes) throws IOException {
        if (fileDir == null) {
            fileDir = Files.createTempDirectory("attendserver").toFile();
            fileDir.deleteOnExit();
        }
        String ext = "";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0) {
            ext = filename.substring(dot).toLowerCase(Locale.ROOT);
        }
        String path = "upload/" + today().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + id() + ext;
        File f = new File(fileDir, path.replace('/', '_'));
        Files.write(f.toPath(), bytes);
        f.deleteOnExit();
        files.put(path, f);
        return path;
    }

    byte[] readFile(String path) throws IOException {
        File f = files.get(path);
        int slash = path.indexOf('/');
        if (f == null && slash > 0) {
            f = files.get(path.substring(slash + 1));
        }
        return f == null ? null : Files.readAllBytes(f.toPath());
    }

    static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    // 工具

    static int toInt(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** "HH:mm" (or "H:mm", "HH:mm:ss") → minutes of the day, -1 when not a time. */
    static int minutes(String hm) {
        if (hm == null) {
            return -1;
        }
        String[] p = hm.trim().split(":");
        if (p.length < 2) {
            return -1;
        }
        int h = toInt(p[0], -1);
        int m = toInt(p[1], -1);
        return h < 0 || m < 0 ? -1 : h * 60 + m;
    }

    static int minutes(LocalTime t) {
        return t.getHour() * 60 + t.getMinute();
    }

    static String hm(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** "yyyy-MM-dd[ HH:mm]" → its date, null when unreadable. */
    static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().length() >= 10 ? s.trim().substring(0, 10) : s.trim(), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Wi-Fi ids in a client JSON (array or single object of {networkId}, or bssid/ssid keys). */
    static List<String> wifiIds(String json) {
        List<String> ids = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return ids;
        }
        try {
            JsonElement el = JsonParser.parseString(json);
            addWifiIds(el, ids);
        } catch (RuntimeException e) {
            for (String s : json.split(",")) {
                if (!s.trim().isEmpty()) {
                    ids.add(s.trim());
                }
            }
        }
        return ids;
    }

    static void addWifiIds(JsonElement el, List<String> ids) {
        if (el == null || el.isJsonNull()) {
            return;
        }
        if (el.isJsonArray()) {
            for (JsonElement e : el.getAsJsonArray()) {
                addWifiIds(e, ids);
            }
        } else if (el.isJsonObject()) {
            JsonObject o = el.getAsJsonObject();
            for (String key : new String[]{"networkId", "bssid", "BSSID", "ssid", "SSID"}) {
                if (o.has(key) && o.get(key).isJsonPrimitive()) {
                    String v = o.get(key).getAsString().replace("\"", "").trim();
                    if (!v.isEmpty() && !ids.contains(v)) {
                        ids.add(v);
                    }
                }
            }
        } else if (el.isJsonPrimitive()) {
            ids.add(el.getAsString().trim());
        }
    }

    /** Wi-Fi JSON → the objects as sent (for echoing back); strings become {networkId}. */
    static JsonArray wifiObjects(JsonElement el) {
        JsonArray out = new JsonArray();
        if (el == null || el.isJsonNull()) {
            return out;
        }
        if (el.isJsonPrimitive()) {
            try {
                el = JsonParser.parseString(el.getAsString());
            } catch (RuntimeException e) {
                return out;
            }
        }
        if (el.isJsonObject()) {
            out.add(el);
        } else if (el.isJsonArray()) {
            for (JsonElement e : el.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    out.add(e);
                } else if (e.isJsonPrimitive()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("networkId", e.getAsString());
                    out.add(o);
                }
            }
        }
        return out;
    }

    static boolean hasFix(double lat, double lng) {
        return lat != 0 || lng != 0;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static String week(LocalDate d) {
        return new String[]{"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"}[d.getDayOfWeek().getValue() - 1];
    }
}
