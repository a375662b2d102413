/*
 * Stand-in for LitePal, which no registry serves: the members that this app calls, over Android's
 * SQLite. A model class is a table of its name, with a TEXT column for each field (all Strings).
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {

    private static SQLiteDatabase database;
    private final String where;
    private final String[] args;

    private LitePal(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    /**
     * Opens "litepal.db" at once, whereas LitePal takes the database name from litepal.xml and
     * opens it only when first needed.
     */
    public static void initialize(Context context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    // conditions[0] is the WHERE clause, the rest the values for its ? marks.
    public static LitePal where(String... conditions) {
        return new LitePal(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new LitePal(null, null).find(modelClass);
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> models = new ArrayList<>();
        try (Cursor cursor = table(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : columns(modelClass)) {
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return models;
    }

    static Field[] columns(Class<?> modelClass) {
        Field[] fields = modelClass.getDeclaredFields();
        Field.setAccessible(fields, true);
        return fields;
    }

    // Creates the model's table when first used.
    static SQLiteDatabase table(Class<?> modelClass) {
        // Every declared field, static ones included, becomes a TEXT column, unlike LitePal, which
        // maps column types from field types and skips static fields.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName() + " (rowid INTEGER PRIMARY KEY");
        for (Field field : columns(modelClass)) {
            sql.append(", ").append(field.getName()).append(" TEXT");
        }
        database.execSQL(sql.append(")").toString());
        return database;
    }
}
