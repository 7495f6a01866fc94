// Stand-in for LitePal (org.litepal.guolindev:core, not served here): the ORM core. Each model
// class (a LitePalSupport subclass) is a table named after the class, with an "id" primary key and
// one column per stored field (numbers, boolean, char, String, Date). A List<Model> field is a
// one-to-many association: the child table keeps a "<parent>_id" column. Tables and missing columns
// are created on first use; assets/litepal.xml gives the database name, version and mapped classes.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Operator {

    private static Context context;
    private static SQLiteOpenHelper helper;
    private static final Set<String> ready = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();
    private static final Map<Class<?>, List<Field>> children = new HashMap<>();

    private Operator() {
    }

    /** Sets the context; a new one (e.g. another Application) reopens the database from it. */
    public static synchronized void initialize(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) return;
        context = app;
        if (helper != null) helper.close();
        helper = null;
        ready.clear();
    }

    static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context)");
            }
            String name = "litepal";
            int version = 1;
            final List<String> mapped = new ArrayList<>();
            // LitePal itself fails when litepal.xml is missing; here a missing or malformed file
            // falls back to the defaults above, and tags other than dbname, version and mapping,
            // such as storage or cases, are not read.
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, "UTF-8");
                for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String v = p.getAttributeValue(null, "value");
                    if ("dbname".equals(p.getName())) name = v;
                    else if ("version".equals(p.getName())) version = Integer.parseInt(v);
                    else if ("mapping".equals(p.getName())) mapped.add(p.getAttributeValue(null, "class"));
                }
            } catch (Exception ignored) {
                // No litepal.xml: default name and version; tables are still made on first use.
            }
            if (!name.endsWith(".db")) name += ".db";
            helper = new SQLiteOpenHelper(context, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // LitePal rebuilds the mapped tables on a version bump and drops columns whose
                // fields are gone; this stub ignores the version, only adds missing columns on
                // first use and never drops or changes a column.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (String c : mapped) {
                        try {
                            ensureTable(db, Class.forName(c));
                        } catch (ClassNotFoundException ignored) {
                        }
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }

    static String table(Class<?> c) {
        return c.getSimpleName();
    }

    private static String fk(Class<?> parent) {
        return table(parent).toLowerCase() + "_id";
    }

    /**
     * Arrays are not stored, so a byte[] field, which LitePal keeps as a BLOB column, gets no
     * column and is silently left out of saves and reads.
     */
    private static boolean stored(Class<?> t) {
        return t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class
                || t == Character.class || t == String.class || t == Date.class;
    }

    /** The stored fields of a model class, from the class up to LitePalSupport; "id" is the key. */
    static synchronized List<Field> columns(Class<?> c) {
        List<Field> list = columns.get(c);
        if (list == null) {
            list = new ArrayList<>();
            List<Field> many = new ArrayList<>();
            for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // The @Column annotation (ignore, unique, nullable, defaultValue) is not read,
                    // so an ignored field still becomes a column and no constraints or defaults
                    // are created.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) continue;
                    f.setAccessible(true);
                    if (stored(f.getType())) {
                        list.add(f);
                    } else if (Collection.class.isAssignableFrom(f.getType()) && childType(f) != null) {
                        many.add(f);
                    }
                }
            }
            columns.put(c, list);
            children.put(c, many);
        }
        return list;
    }

    static List<Field> children(Class<?> c) {
        columns(c);
        return children.get(c);
    }

    static Class<?> childType(Field f) {
        Type t = f.getGenericType();
        if (!(t instanceof ParameterizedType)) return null;
        Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
        if (a instanceof java.lang.reflect.WildcardType) a = ((java.lang.reflect.WildcardType) a).getUpperBounds()[0];
        return a instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) a) ? (Class<?>) a : null;
    }

    private static String sqlType(Class<?> t) {
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        return "INTEGER";
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id") || f.getName().equals("_id");
    }

    /** Creates the table of c (and of its associated children) or adds the columns it lacks. */
    static synchronized void ensureTable(SQLiteDatabase db, Class<?> c) {
        if (!ready.add(c.getName())) return;
        Set<String> have = new HashSet<>();
        try (Cursor cur = db.rawQuery("PRAGMA table_info(\"" + table(c) + "\")", null)) {
            while (cur.moveToNext()) have.add(cur.getString(1).toLowerCase());
        }
        if (have.isEmpty()) {
            db.execSQL("CREATE TABLE \"" + table(c) + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            have.add("id");
        }
        for (Field f : columns(c)) {
            if (!isId(f)) addColumn(db, c, have, f.getName(), sqlType(f.getType()));
        }
        for (Field f : children(c)) {
            Class<?> child = childType(f);
            ensureTable(db, child);
            Set<String> childHave = new HashSet<>();
            try (Cursor cur = db.rawQuery("PRAGMA table_info(\"" + table(child) + "\")", null)) {
                while (cur.moveToNext()) childHave.add(cur.getString(1).toLowerCase());
            }
            addColumn(db, child, childHave, fk(c), "INTEGER");
        }
    }

    private static void addColumn(SQLiteDatabase db, Class<?> c, Set<String> have, String name, String type) {
        if (have.add(name.toLowerCase())) {
            db.execSQL("ALTER TABLE \"" + table(c) + "\" ADD COLUMN \"" + name + "\" " + type);
        }
    }

    static SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = db();
        ensureTable(db, c);
        return db;
    }

    private static Object toSql(Object v) {
        if (v instanceof Boolean) return ((Boolean) v) ? 1L : 0L;
        if (v instanceof Date) return ((Date) v).getTime();
        if (v instanceof Character) return v.toString();
        if (v instanceof Float || v instanceof Double) return ((Number) v).doubleValue();
        if (v instanceof Number) return ((Number) v).longValue();
        return v;
    }

    private static void bind(SQLiteStatement st, int i, Object v) {
        v = toSql(v);
        if (v == null) st.bindNull(i);
        else if (v instanceof Long) st.bindLong(i, (Long) v);
        else if (v instanceof Double) st.bindDouble(i, (Double) v);
        else st.bindString(i, v.toString());
    }

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null ? "" : " WHERE " + conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    private static int execute(SQLiteDatabase db, String sql, List<Object> values, String[] conditions) {
        SQLiteStatement st = db.compileStatement(sql);
        try {
            int i = 1;
            for (Object v : values) bind(st, i++, v);
            String[] a = args(conditions);
            if (a != null) for (String s : a) bind(st, i++, s);
            return st.executeUpdateDelete();
        } finally {
            st.close();
        }
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts or updates the row of model, then points its saved children at it. */
    public static synchronized void save(LitePalSupport model) {
        Class<?> c = model.getClass();
        SQLiteDatabase db = db(c);
        db.beginTransaction();
        try {
            List<String> names = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            Field idField = null;
            for (Field f : columns(c)) {
                if (isId(f)) {
                    idField = f;
                    continue;
                }
                names.add("\"" + f.getName() + "\"");
                values.add(get(f, model));
            }
            long id = model.getBaseObjId();
            if (id > 0) {
                StringBuilder sql = new StringBuilder("UPDATE \"" + table(c) + "\" SET ");
                for (int i = 0; i < names.size(); i++) sql.append(i > 0 ? ", " : "").append(names.get(i)).append("=?");
                values.add(id);
                if (!names.isEmpty()) execute(db, sql + " WHERE id=?", values, null);
            } else {
                StringBuilder marks = new StringBuilder();
                for (int i = 0; i < names.size(); i++) marks.append(i > 0 ? ", ?" : "?");
                String sql = names.isEmpty() ? "INSERT INTO \"" + table(c) + "\" DEFAULT VALUES"
                        : "INSERT INTO \"" + table(c) + "\" (" + String.join(", ", names) + ") VALUES (" + marks + ")";
                SQLiteStatement st = db.compileStatement(sql);
                try {
                    for (int i = 0; i < values.size(); i++) bind(st, i + 1, values.get(i));
                    id = st.executeInsert();
                } finally {
                    st.close();
                }
                if (id <= 0) throw new IllegalStateException("insert into " + table(c) + " failed");
                model.assignBaseObjId(id);
            }
            if (idField != null) {
                Class<?> t = idField.getType();
                set(idField, model, t == int.class || t == Integer.class ? (Object) (int) id : (Object) id);
            }
            for (Field f : children(c)) {
                String child = table(childType(f));
                db.execSQL("UPDATE \"" + child + "\" SET \"" + fk(c) + "\"=NULL WHERE \"" + fk(c) + "\"=" + id);
                Collection<?> list = (Collection<?>) get(f, model);
                if (list == null) continue;
                for (Object o : list) {
                    LitePalSupport item = (LitePalSupport) o;
                    if (item != null && item.isSaved()) {
                        db.execSQL("UPDATE \"" + child + "\" SET \"" + fk(c) + "\"=" + id + " WHERE id=" + item.getBaseObjId());
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Writes the fields of model that differ from a new instance's to every row matching conditions. */
    public static synchronized int updateAll(LitePalSupport model, String[] conditions) {
        Class<?> c = model.getClass();
        Object blank = newInstance(c);
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Field f : columns(c)) {
            Object v = get(f, model);
            if (isId(f) || (v == null ? get(f, blank) == null : v.equals(get(f, blank)))) continue;
            names.add("\"" + f.getName() + "\"=?");
            values.add(v);
        }
        if (names.isEmpty()) return 0;
        return execute(db(c), "UPDATE \"" + table(c) + "\" SET " + String.join(", ", names) + where(conditions), values, conditions);
    }

    /** Deletes the rows matching conditions and the child rows that point at them. */
    public static synchronized int deleteAll(Class<?> c, String[] conditions) {
        SQLiteDatabase db = db(c);
        int n = 0;
        for (Field f : children(c)) {
            n += execute(db, "DELETE FROM \"" + table(childType(f)) + "\" WHERE \"" + fk(c) + "\" IN (SELECT id FROM \""
                    + table(c) + "\"" + where(conditions) + ")", new ArrayList<>(), conditions);
        }
        return n + execute(db, "DELETE FROM \"" + table(c) + "\"" + where(conditions), new ArrayList<>(), conditions);
    }

    public static synchronized int delete(LitePalSupport model) {
        if (!model.isSaved()) return 0;
        int n = deleteAll(model.getClass(), new String[]{"id=?", String.valueOf(model.getBaseObjId())});
        model.assignBaseObjId(0);
        return n;
    }

    /** The rows matching conditions as instances of c; eager also fills the associated lists. */
    public static synchronized <T> List<T> find(Class<T> c, String[] conditions, boolean eager, String limit) {
        SQLiteDatabase db = db(c);
        List<T> result = new ArrayList<>();
        String sql = "SELECT * FROM \"" + table(c) + "\"" + where(conditions) + " ORDER BY id" + (limit == null ? "" : " LIMIT " + limit);
        try (Cursor cur = db.rawQuery(sql, args(conditions))) {
            while (cur.moveToNext()) {
                T o = newInstance(c);
                long id = cur.getLong(cur.getColumnIndexOrThrow("id"));
                ((LitePalSupport) o).assignBaseObjId(id);
                for (Field f : columns(c)) {
                    int i = cur.getColumnIndex(isId(f) ? "id" : f.getName());
                    if (i >= 0) set(f, o, read(cur, i, f.getType()));
                }
                result.add(o);
            }
        }
        if (eager) {
            for (T o : result) {
                for (Field f : children(c)) {
                    List<?> items = find(childType(f), new String[]{"\"" + fk(c) + "\"=?",
                            String.valueOf(((LitePalSupport) o).getBaseObjId())}, false, null);
                    Collection<Object> target = (Collection<Object>) get(f, o);
                    if (target == null) {
                        target = new ArrayList<>();
                        set(f, o, target);
                    }
                    target.clear();
                    target.addAll(items);
                }
            }
        }
        return result;
    }

    private static Object read(Cursor cur, int i, Class<?> t) {
        if (cur.isNull(i)) {
            if (!t.isPrimitive()) return null;
            return t == boolean.class ? false : t == char.class ? (Object) '\0' : read0(t, 0L);
        }
        if (t == String.class) return cur.getString(i);
        if (t == boolean.class || t == Boolean.class) return cur.getLong(i) != 0;
        if (t == char.class || t == Character.class) return cur.getString(i).isEmpty() ? '\0' : cur.getString(i).charAt(0);
        if (t == Date.class) return new Date(cur.getLong(i));
        if (t == float.class || t == Float.class) return (float) cur.getDouble(i);
        if (t == double.class || t == Double.class) return cur.getDouble(i);
        return read0(t, cur.getLong(i));
    }

    private static Object read0(Class<?> t, long v) {
        if (t == int.class || t == Integer.class) return (int) v;
        if (t == short.class || t == Short.class) return (short) v;
        if (t == byte.class || t == Byte.class) return (byte) v;
        if (t == float.class || t == Float.class) return (float) v;
        if (t == double.class || t == Double.class) return (double) v;
        return v;
    }

    /** A new instance through the constructor with the fewest parameters, given default values. */
    static <T> T newInstance(Class<T> c) {
        Constructor<?> best = null;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            if (!k.isSynthetic() && (best == null || k.getParameterCount() < best.getParameterCount())) best = k;
        }
        if (best == null) throw new IllegalStateException("no constructor for " + c.getName());
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class || t == Boolean.class) args[i] = false;
            else if (t == char.class || t == Character.class) args[i] = ' ';
            else if (t == String.class) args[i] = "";
            else if (t.isPrimitive() || Number.class.isAssignableFrom(t)) args[i] = read0(t, 0L);
            else if (t.isAssignableFrom(ArrayList.class)) args[i] = new ArrayList<>();
        }
        try {
            best.setAccessible(true);
            return c.cast(best.newInstance(args));
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + c.getName(), e);
        }
    }
}
