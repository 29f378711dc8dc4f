/*
 * Wraps a SQLite database built from a SQL script in the app's assets and turns its rows into
 * ListItem objects. Most reads go through query, which needs four columns in a fixed order. The
 * quiz calls getRandomWord first; getWrongAnswers then uses the word it stored in currentWord, and
 * getTrueAnswer takes that word back. Writes change a word's favourite flag and add translation
 * records.
 */
package com.ac.englishtoigbotranslator.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ac.englishtoigbotranslator.model.ListItem;
import com.ac.englishtoigbotranslator.model.WordModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's word database. It is built on first use from assets/igbo_dictionary.sql, so every
 * query works even when createDatabase() was never called.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "igbo_dictionary.db";
    /**
     * Raising this runs onUpgrade on existing installs, which drops the tables and rebuilds them
     * from the script, losing stored favourites and records.
     */
    private static final int DB_VERSION = 1;

    private final Context context;
    // The word asked by the quiz right now, set by getRandomWord.
    private WordModel currentWord;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Lines are trimmed, and blank lines and lines starting with -- are skipped. The rest are
        // joined with spaces until a line ends in ';', and that statement is then run. A statement
        // may span lines, and text after the last ';' is never run.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("igbo_dictionary.sql"), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("--")) {
                    continue;
                }
                statement.append(line).append(' ');
                if (line.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset aborts creation with an unchecked exception;
            // SQLiteOpenHelper runs onCreate inside a transaction, so no half-built schema is
            // kept.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only these seven tables are dropped before the script runs again.
        String[] tables = {"words", "idioms", "phrase_groups", "phrases", "sentences", "conversations", "records"};
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /**
     * This method and openDatabase only open the database, which runs onCreate on first use;
     * SQLiteOpenHelper keeps the open handle.
     */
    public void createDatabase() throws IOException {
        getWritableDatabase();
    }

    public void openDatabase() {
        getReadableDatabase();
    }

    public List<ListItem> searchWords(String text) {
        // Prefix match: "ha" is bound as "ha%". SQLite's LIKE ignores case for ASCII letters, and
        // % or _ typed by the user act as wildcards.
        return query("SELECT english, igbo, id, fav FROM words WHERE english LIKE ? ORDER BY english COLLATE NOCASE",
                text + "%");
    }

    public List<ListItem> getWordList() {
        // Returns the whole table in a fresh random order on each call.
        return query("SELECT english, igbo, id, fav FROM words ORDER BY RANDOM()");
    }

    public List<ListItem> getRandomWords() {
        return query("SELECT english, igbo, id, fav FROM words ORDER BY RANDOM() LIMIT 10");
    }

    /**
     * Changes only the fav column of the row whose id equals item.WordId; when no row matches,
     * nothing changes.
     */
    public void addFavourite(ListItem item) {
        ContentValues values = new ContentValues();
        values.put("fav", item.Fav);
        getWritableDatabase().update("words", values, "id = ?", new String[]{item.WordId});
    }

    /**
     * Reads idioms in id order; the literal '0' fills the fav column that query expects.
     */
    public List<ListItem> U() {
        return query("SELECT idiom, meaning, id, '0' FROM idioms ORDER BY id");
    }

    public List<ListItem> getPhraseGroups() {
        // Puts the group name in the English slot, an empty Igbo text, and the group id in WordId,
        // which PharsesListAdapter passes on as "groupid".
        return query("SELECT name, '', id, '0' FROM phrase_groups ORDER BY id");
    }

    public List<ListItem> getPhrasesByGroup(String groupId) {
        // The group id is bound as a parameter, not pasted into the SQL.
        return query("SELECT english, igbo, id, '0' FROM phrases WHERE group_id = ? ORDER BY id", groupId);
    }

    public List<ListItem> getSentences() {
        return query("SELECT english, igbo, id, '0' FROM sentences ORDER BY id");
    }

    public List<ListItem> getConversations() {
        return query("SELECT english, igbo, id, '0' FROM conversations ORDER BY id");
    }

    /**
     * Maps ListItem fields to record columns: English to input, Igbo to translation, WordId to
     * time, Fav to fav.
     */
    public void addRecord(ListItem item) {
        ContentValues values = new ContentValues();
        values.put("input", item.EnglishWord);
        values.put("translation", item.IgboWord);
        values.put("time", item.WordId);
        values.put("fav", item.Fav);
        getWritableDatabase().insert("records", null, values);
    }

    /**
     * If the table is empty, currentWord is not changed, so the previous word is returned, or null
     * on the first call.
     */
    public WordModel getRandomWord() {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, english FROM words ORDER BY RANDOM() LIMIT 1", null);
        try {
            if (cursor.moveToFirst()) {
                currentWord = new WordModel(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return currentWord;
    }

    public ArrayList<String> getWrongAnswers() {
        // Leaves out the current word's row and every row with the same Igbo text, removes
        // duplicates, and picks up to three at random; fewer come back when fewer distinct
        // meanings remain. With no current word, the id bound is "".
        String id = currentWord == null ? "" : currentWord.getWordId();
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT igbo FROM (SELECT DISTINCT igbo FROM words WHERE id != ?"
                        + " AND igbo NOT IN (SELECT igbo FROM words WHERE id = ?)) ORDER BY RANDOM() LIMIT 3",
                new String[]{id, id});
        ArrayList<String> answers = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                answers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return answers;
    }

    public String getTrueAnswer(WordModel word) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT igbo FROM words WHERE id = ?",
                new String[]{word.getWordId()});
        try {
            // Returns null when no row has that id.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    // Each query selects English text, Igbo text, id and fav, in that order.
    private List<ListItem> query(String sql, String... args) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        List<ListItem> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // SQLite returns non-text values as text here, so a numeric id 7 arrives as "7".
                list.add(new ListItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
