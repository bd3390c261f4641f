/*
 * Gives access to the app's local SQLite database file named by NOME_BANCO, and creates its Build
 * table the first time that file is made.
 */
package cs.com.cahselikur.guideforml.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, which holds the user's builds in table Build.
 */
public class MobileLegengsDataBaseHelper extends SQLiteOpenHelper {

    private static final String NOME_BANCO = "mobile_legends.db";
    private static final int VERSAO = 1;

    public MobileLegengsDataBaseHelper(Context context) {
        super(context, NOME_BANCO, null, VERSAO);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only for a new database file. _id is assigned by SQLite on insert, and the six item
        // columns hold item ids in slot order.
        db.execSQL("CREATE TABLE Build (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome TEXT, idHeroi INTEGER, "
                + "idItem1 INTEGER, idItem2 INTEGER, idItem3 INTEGER, idItem4 INTEGER, idItem5 INTEGER, idItem6 INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
