package com.belvetro.more.page.draw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.R;
import com.belvetro.more.ViewIds;
import com.belvetro.more.adapter.ColorAdapter;
import com.belvetro.more.adapter.PencilAdapter;
import com.belvetro.more.databinding.MoreActivityDrawBinding;
import com.belvetro.more.dialog.DrawMenuDialog;
import com.belvetro.more.entity.PencilBean;
import com.belvetro.more.page.help.ImageSaveHelper;
import com.belvetro.more.util.DrawNoteHelper;
import com.belvetro.more.widget.draw.DraggingButton;
import com.belvetro.more.widget.draw.DrawImageView;
import com.belvetro.more.widget.draw.entity.DrawBitmapSaveBean;
import com.belvetro.more.widget.draw.entity.DrawBoardInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The drawing-note editor. Extra "draw_note_index" opens that saved note; without it the board
 * starts blank. Leaving the page saves the board as a PNG in the app files and records it
 * through DrawNoteHelper; a blank new board with no strokes is not saved.
 */
@Route(path = "/more/draw")
public class DrawActivity extends BaseActivity<MoreActivityDrawBinding, BaseViewModel>
        implements DraggingButton.DragButtonCallback {

    /** Draw types of the pens, in PencilAdapter order: pencil, pen, highlighter. */
    private static final int[] PEN_TYPES = {6, 11, 10};
    private static final int ERASER_TYPE = 7;
    private static final List<Integer> COLORS = Arrays.asList(Color.RED, Color.BLACK, Color.BLUE,
            Color.GREEN, Color.YELLOW, Color.WHITE);
    private static final String GUIDE_SHOWN_KEY = "draw_guide_shown";

    private final ImageSaveHelper imageSaveHelper = new ImageSaveHelper(this);
    private DrawImageView drawImageView;
    private DraggingButton draggingButton;
    private View paintSetting;
    private PencilAdapter pencilAdapter;
    private ColorAdapter colorAdapter;
    private int noteIndex = -1;
    private String savePath;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.more_activity_draw;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        noteIndex = getIntent().getIntExtra("draw_note_index", -1);
        List<DrawBitmapSaveBean> notes = DrawNoteHelper.getDrawInfoList(this);
        if (noteIndex >= 0 && notes != null && noteIndex < notes.size()) {
            savePath = notes.get(noteIndex).getSavePath();
        } else {
            noteIndex = -1;
        }
    }

    @Override
    public void initData() {
        super.initData();
        drawImageView = findViewById(R.id.draw_image_view);
        draggingButton = findViewById(R.id.dragging_button);
        paintSetting = findViewById(R.id.ll_paint_setting);
        drawImageView.setDrawType(PEN_TYPES[0]);
        drawImageView.setDrawColor(COLORS.get(0));
        drawImageView.setBackForwardCallback(new DrawImageView.BackForwardCallback() {
            @Override
            public void onDrawAdded() {
                draggingButton.setGoBack(true);
            }

            @Override
            public void onRedoCleared() {
                draggingButton.setNextStepEnabled(false);
            }
        });
        // The blank board takes the view's size, so the bitmap is set once the view is laid out.
        drawImageView.post(() -> drawImageView.setBitmap(loadBoard()));
        draggingButton.setDragButtonCallback(this);

        List<PencilBean> pens = new ArrayList<>();
        pens.add(new PencilBean(DrawableIds.draw_pencil, DrawableIds.draw_pencil_hover));
        pens.add(new PencilBean(DrawableIds.draw_pen, DrawableIds.draw_pen_hover));
        pens.add(new PencilBean(DrawableIds.draw_water_pen, DrawableIds.draw_water_pen_hover));
        pencilAdapter = new PencilAdapter(LayoutIds.more_item_pen, pens);
        pencilAdapter.setOnItemClickListener((adapter, view, position) -> {
            pencilAdapter.setSelectedIndex(position);
            drawImageView.setDrawType(PEN_TYPES[position]);
        });
        RecyclerView rePens = findViewById(R.id.re_pens);
        rePens.setLayoutManager(new GridLayoutManager(this, pens.size()));
        rePens.setAdapter(pencilAdapter);

        colorAdapter = new ColorAdapter(R.layout.more_item_color, COLORS);
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            colorAdapter.setSelectedIndex(position);
            drawImageView.setDrawColor(COLORS.get(position));
        });
        RecyclerView reColors = findViewById(R.id.re_colors);
        reColors.setLayoutManager(new GridLayoutManager(this, COLORS.size()));
        reColors.setAdapter(colorAdapter);

        findViewById(ViewIds.tv_back).setOnClickListener(v -> saveAndFinish());
    }

    private Bitmap loadBoard() {
        if (savePath != null) {
            Bitmap saved = BitmapFactory.decodeFile(savePath);
            if (saved != null) {
                return saved.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        Bitmap blank = Bitmap.createBitmap(Math.max(drawImageView.getWidth(), 1),
                Math.max(drawImageView.getHeight(), 1), Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        return blank;
    }

    /**
     * Writes the board to its note file (a new one for a new note) and records it. Returns false
     * when there is nothing to save or the file cannot be written.
     */
    private boolean saveBoard() {
        Bitmap bitmap = drawImageView.getBitmap();
        if (bitmap == null || (savePath == null && drawImageView.getDrawList().isEmpty())) {
            return false;
        }
        File file = savePath != null ? new File(savePath)
                : new File(new File(getFilesDir(), "drawnote"), System.currentTimeMillis() + ".png");
        if (!writePng(bitmap, file)) {
            return false;
        }
        savePath = file.getAbsolutePath();
        DrawNoteHelper.saveDrawInfo(this, new DrawBoardInfo(savePath), noteIndex);
        if (noteIndex == -1) {
            noteIndex = DrawNoteHelper.getDrawInfoList(this).size() - 1;
        }
        return true;
    }

    private boolean writePng(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    private void saveAndFinish() {
        saveBoard();
        finish();
    }

    @Override
    public void onBackPressed() {
        saveAndFinish();
    }

    @Override
    public void onEraser() {
        paintSetting.setVisibility(View.GONE);
        drawImageView.setDrawType(ERASER_TYPE);
    }

    @Override
    public void onDelete() {
        drawImageView.clearDrawList();
    }

    /**
     * Shows the current board in the preview, as a temporary picture at this note's place. The
     * guide is shown on the first preview only.
     */
    @Override
    public void onDemo() {
        Bitmap bitmap = drawImageView.getBitmap();
        File temp = new File(getCacheDir(), "draw_preview.png");
        if (bitmap == null || !writePng(bitmap, temp)) {
            return;
        }
        List<DrawBitmapSaveBean> notes = DrawNoteHelper.getDrawInfoList(this);
        int index = noteIndex >= 0 ? noteIndex : (notes == null ? 0 : notes.size());
        boolean showGuide = !SPUtils.getInstance().getBoolean(GUIDE_SHOWN_KEY);
        SPUtils.getInstance().put(GUIDE_SHOWN_KEY, true);
        ARouter.getInstance().build("/more/drawPreview")
                .withInt("index", index)
                .withBoolean("showGuide", showGuide)
                .withString("tempPicSavePath", temp.getAbsolutePath())
                .navigation();
    }

    /**
     * The menu saves the board to the album or shares it as an image; to be shared the image has
     * to be in the media store.
     */
    @Override
    public void onShare() {
        new DrawMenuDialog(this, new DrawMenuDialog.MenuListener() {
            @Override
            public void onSaveAlbum() {
                if (drawImageView.getBitmap() != null) {
                    imageSaveHelper.save(drawImageView.getBitmap());
                }
            }

            @Override
            public void onShare() {
                Bitmap bitmap = drawImageView.getBitmap();
                String uri = bitmap == null ? null
                        : MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "draw_note", null);
                if (uri != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                    startActivity(Intent.createChooser(intent, null));
                }
            }
        }).show();
    }

    @Override
    public void onBrush() {
        paintSetting.setVisibility(paintSetting.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        drawImageView.setDrawType(PEN_TYPES[pencilAdapter.getSelectedIndex()]);
    }

    @Override
    public void onNextStep() {
        drawImageView.redo();
    }

    @Override
    public void onPrevious() {
        drawImageView.undo();
    }
}
