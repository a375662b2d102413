/*
 * Reads the type from the intent and loads the matching LogModel rows from LitePal into a simple
 * string list. Each non-empty entry from the text field is saved as a new row. After saving, the
 * list is updated in place and a MessageEvent carrying the type is posted, so screens subscribed
 * on EventBus can refresh their counts.
 */
package com.quamedex.jyvaqt.zvmjfpd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quamedex.jyvaqt.zvmjfpd.entity.LogModel;
import com.quamedex.jyvaqt.zvmjfpd.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.List;

import jzfd.jyvaqt.zvmjfpd.R;

/**
 * Lists and adds the notes of the type in noteEventStr; for 全部 or none, lists all and adds to 默认.
 */
public class NoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note);
        String extra = getIntent().getStringExtra("noteEventStr");
        // A missing extra and 全部 both mean that every note is listed, whatever its type.
        boolean all = extra == null || extra.equals("全部");
        String type = all ? "默认" : extra;
        // Only the filtered query uses type. In the all case notes of every type appear, but new
        // ones are stored as 默认.
        List<LogModel> logs = all ? LitePal.findAll(LogModel.class) : LitePal.where("type = ?", type).find(LogModel.class);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (LogModel log : logs) {
            adapter.add(log.getContent());
        }
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        EditText note = findViewById(R.id.et_note);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            String content = note.getText().toString();
            // Empty text saves nothing and posts no event. A string of spaces is not empty, so it
            // is saved.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "未输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
            new LogModel(type, content).save();
            // The adapter is appended to rather than re-queried, so the new note shows at the end
            // without a reload.
            adapter.add(content);
            note.setText("");
            // Posted after save() returns, so a subscriber that counts rows already sees the new
            // one.
            EventBus.getDefault().post(new MessageEvent(type));
        });
    }
}
