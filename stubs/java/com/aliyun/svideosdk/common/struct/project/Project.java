/*
 * Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk.common.struct.project, not
 * served): an editing project kept as a JSON file (project_json_path): the clips in play order,
 * the output size, the chosen music and the captions and stickers laid over the video. The
 * stand-in composer reads it; it has no encoder, so captions, stickers and music are kept in the
 * project but not burnt into the output.
 */
package com.aliyun.svideosdk.common.struct.project;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Project {
    /** A text or image laid over the video, placed by its centre as fractions of the frame. */
    public static class Overlay {
        public String text;
        public String path;
        public int color;
        public float x = 0.5f, y = 0.5f;
        public long startMs, endMs;
    }

    private final List<String> clips = new ArrayList<>();
    private final List<Overlay> captions = new ArrayList<>();
    private final List<Overlay> stickers = new ArrayList<>();
    private int width, height;
    private String musicId = "", musicPath = "", musicName = "";
    private long musicStartMs;
    private long durationMs;

    public List<String> getClips() { return clips; }

    public List<Overlay> getCaptions() { return captions; }

    public List<Overlay> getStickers() { return stickers; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public long getDurationMs() { return durationMs; }

    public void setDurationMs(long durationMs) { this.durationMs = durationMs; }

    public String getMusicId() { return musicId; }

    public String getMusicPath() { return musicPath; }

    public String getMusicName() { return musicName; }

    public long getMusicStartMs() { return musicStartMs; }

    public void setMusic(String id, String path, String name, long startMs) {
        musicId = id == null ? "" : id;
        musicPath = path == null ? "" : path;
        musicName = name == null ? "" : name;
        musicStartMs = startMs;
    }

    public static Project load(File file) throws IOException {
        try {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Project p = new Project();
            JSONArray c = o.optJSONArray("clips");
            for (int i = 0; c != null && i < c.length(); i++) p.clips.add(c.getString(i));
            p.width = o.optInt("width");
            p.height = o.optInt("height");
            p.durationMs = o.optLong("duration");
            JSONObject m = o.optJSONObject("music");
            if (m != null) p.setMusic(m.optString("id"), m.optString("path"), m.optString("name"), m.optLong("start"));
            readOverlays(o.optJSONArray("captions"), p.captions);
            readOverlays(o.optJSONArray("stickers"), p.stickers);
            return p;
        } catch (JSONException e) {
            throw new IOException("bad project file " + file, e);
        }
    }

    private static void readOverlays(JSONArray a, List<Overlay> out) throws JSONException {
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            Overlay ov = new Overlay();
            ov.text = j.optString("text", null);
            ov.path = j.optString("path", null);
            ov.color = j.optInt("color");
            ov.x = (float) j.optDouble("x", 0.5);
            ov.y = (float) j.optDouble("y", 0.5);
            ov.startMs = j.optLong("start");
            ov.endMs = j.optLong("end");
            out.add(ov);
        }
    }

    private static JSONArray writeOverlays(List<Overlay> list) throws JSONException {
        JSONArray a = new JSONArray();
        for (Overlay ov : list) {
            JSONObject j = new JSONObject();
            if (ov.text != null) j.put("text", ov.text);
            if (ov.path != null) j.put("path", ov.path);
            j.put("color", ov.color).put("x", ov.x).put("y", ov.y).put("start", ov.startMs).put("end", ov.endMs);
            a.put(j);
        }
        return a;
    }

    public void save(File file) throws IOException {
        try {
            JSONObject o = new JSONObject();
            o.put("clips", new JSONArray(clips));
            o.put("width", width).put("height", height).put("duration", durationMs);
            o.put("music", new JSONObject().put("id", musicId).put("path", musicPath).put("name", musicName).put("start", musicStartMs));
            o.put("captions", writeOverlays(captions));
            o.put("stickers", writeOverlays(stickers));
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(o.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
