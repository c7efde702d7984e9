/*
 * A nine-character code entry built from three input fields of three characters each, wired so
 * that typing, deleting and pasting move the caret between them. Every focus change goes through
 * moveFocus, which recolors the field it leaves and the one it enters and records the new one in
 * focusedView. Each text change reports whether the code is complete to the optional CodeListener.
 * A Done key press on a complete code also fires onSubmit.
 */
package com.belvetro.more.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvetro.more.R;

/**
 * 三段式验证码输入控件，每段三位，共九位
 */
public class MultiCodeView extends LinearLayout {

    private MyEditText firstInput;
    private MyEditText secondInput;
    private MyEditText thirdInput;

    private Context context;
    private CodeListener listener;
    /**
     * Holds the last non-null view passed to moveFocus, so its text can be recolored when focus
     * leaves; a null target does not clear it.
     */
    private View focusedView; //当前焦点View
    /**
     * Fetched lazily on the first hideKeyboard call and reused afterwards.
     */
    private InputMethodManager inputMethodManager; //隐藏键盘


    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus matters, so a tap on a field recolors it and puts the caret at
            // its start.
            if (!hasFocus) {
                return;
            }

            // Views with any other id are ignored.
            int id = v.getId();
            if (id == R.id.text_1) {
                setFocusView(firstInput);
            } else if (id == R.id.text_2) {
                setFocusView(secondInput);
            } else if (id == R.id.text_3) {
                setFocusView(thirdInput);
            }
        }
    };


    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // An incomplete code makes Done do nothing here; returning false in every case leaves
            // the editor's default action to run.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isCodeComplete()) {
                    //去掉焦点
                    setFocusView(null);

                    if (listener != null) {
                        listener.onSubmit();
                    }
                }

            }
            return false;
        }
    };


    public MultiCodeView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with default style 0, so all setup happens in the three-argument constructor.
        this(context, attrs, 0);
    }

    public MultiCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // Inflating with this as root attaches the layout's children to this LinearLayout; the
        // layout must provide text_1, text_2 and text_3.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_multi_code, this);

        firstInput = view.findViewById(R.id.text_1);
        secondInput = view.findViewById(R.id.text_2);
        thirdInput = view.findViewById(R.id.text_3);

        //设置View 自定义id
        firstInput.setTag(1);
        secondInput.setTag(2);
        thirdInput.setTag(3);

        //Adds or sets a TextWatcher to the TextView to the list of those whose methods are called whenever this TextView's text changes.
        firstInput.addTextChangedListener(new AutoAdvanceWatcher(firstInput, secondInput));
        // Fields are chained first to second to third; the third gets no next view, so filling it
        // calls setFocusView(null), which only recolors it.
        secondInput.addTextChangedListener(new AutoAdvanceWatcher(secondInput, thirdInput));
        thirdInput.addTextChangedListener(new AutoAdvanceWatcher(thirdInput, null));

        //监听删除
        firstInput.setOnKeyListener(new DeleteKeyListener(null, firstInput));
        // The first field gets no previous field, so a delete key there is never handled by this
        // listener.
        secondInput.setOnKeyListener(new DeleteKeyListener(firstInput, secondInput));
        thirdInput.setOnKeyListener(new DeleteKeyListener(secondInput, thirdInput));

        //监听焦点
        firstInput.setOnFocusChangeListener(focusChangeListener);
        secondInput.setOnFocusChangeListener(focusChangeListener);
        thirdInput.setOnFocusChangeListener(focusChangeListener);

        //监听完成
        firstInput.setOnEditorActionListener(editorActionListener);
        secondInput.setOnEditorActionListener(editorActionListener);
        thirdInput.setOnEditorActionListener(editorActionListener);

        //监听粘贴板
        firstInput.setPasteListener(pasteListener);
        secondInput.setPasteListener(pasteListener);
        thirdInput.setPasteListener(pasteListener);

        //焦点
        setFocusView(firstInput);
    }

    /**
     * 返回输入的验证码
     */
    public String getCode() {
        // Plain concatenation with no separators, e.g. "123" + "456" + "78" gives "12345678",
        // which has length 8 and counts as incomplete.
        return firstInput.getText().toString() + secondInput.getText().toString() + thirdInput.getText().toString();
    }


    /**
     * 验证码是否满足长度
     *
     * @return true/false
     */
    private boolean isCodeComplete() {
        // The code counts as complete only when the three fields together hold exactly nine
        // characters.
        return getCode().length() == 9;
    }

    /**
     * 光标跳转
     *
     * @param seleteEnd 光标是否跳到后面
     */
    private void moveFocus(View focusView, boolean seleteEnd) {

        //文字变成主黑色
        if (focusedView != null && focusedView instanceof EditText) {
            ((EditText) focusedView).setTextColor(context.getResources().getColor(R.color.textLightBlackColor));
        }

        //当前焦点 textView
        if (focusView != null) {
            // focusedView is set before requestFocus because that call can fire
            // focusChangeListener, which re-enters moveFocus with the same view and just recolors
            // it again.
            focusedView = focusView;
            focusedView.requestFocus();

            //文字变成主色调
            if (focusedView instanceof EditText) {
                ((EditText) focusedView).setTextColor(context.getResources().getColor(R.color.main_color));
                //移动光标
                if (seleteEnd) {
                    ((EditText) focusedView).setSelection(((EditText) focusedView).getText().toString().length());
                } else
                    ((EditText) focusedView).setSelection(0);

            } else {//不是EditText
                // Any target that is not an EditText hides the soft keyboard instead of placing a
                // caret.
                hideKeyboard(); //隐藏键盘
            }
        }
    }

    protected void hideKeyboard() {
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The cast requires the view's context to be an Activity; if the window's decor view is
        // not created yet, nothing is hidden.
        View contentView = ((Activity) context).getWindow().peekDecorView();
        if (null != contentView) {
            inputMethodManager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
    }

    /**
     * 设置焦点
     */
    private void setFocusView(View view) {
        // Always puts the caret at the start of the field; the paste path calls moveFocus directly
        // to put it at the end.
        moveFocus(view, false);
    }

    public class AutoAdvanceWatcher implements TextWatcher {

        private EditText editText;
        private View nextView;//处理nextEdit为null

        public AutoAdvanceWatcher(EditText editText, View nextView) {
            this.editText = editText;
            this.nextView = nextView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //光标到达第三位时，焦点跳到下一个View
            if (editText.getSelectionEnd() == 3) {
                // Advancing depends on caret position, not text length: with "12" in a field,
                // typing "3" puts the caret at 3 and focus jumps to the next field with its caret
                // at 0.
                editText.clearFocus();
                setFocusView(nextView);
            }

            // Runs on every change, including setText from paste and delete, so the listener sees
            // each transition.
            if (listener != null) {
                listener.onCodeStateChanged(isCodeComplete());
            }
        }
    }

    public class DeleteKeyListener implements View.OnKeyListener {

        private EditText previousEdit;
        private View currentView;

        public DeleteKeyListener(EditText previousEdit, View currentView) {
            this.currentView = currentView;
            this.previousEdit = previousEdit;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {

            // Handled only on key-down of delete, in a field that has a previous field and whose
            // caret sits at position 0.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && previousEdit != null) {
                //已经进入删除操作
                if (currentView instanceof EditText && ((EditText) currentView).getSelectionEnd() == 0) {
                    //剪切旧值 赋值新值
                    currentView.clearFocus();
                    setFocusView(previousEdit);
                    String s = previousEdit.getText().toString();
                    if (s.length() > 0) {
                        // Example: if the second field is empty and the first holds "123", focus
                        // moves to the first field, its text becomes "12" and the caret is set to
                        // 2, after the remaining text.
                        previousEdit.setText(s.substring(0, s.length() - 1));
                        previousEdit.setSelection(s.length() - 1);
                    }
                    // Consuming the event stops the default delete from also acting on the current
                    // field.
                    return true;
                } else
                    return false;
            }
            return false;
        }
    }

    /****************** 粘贴板 **********************/
    private Handler handler = new Handler(Looper.getMainLooper());

    private MyEditText.PasteListener pasteListener = new MyEditText.PasteListener() {

        @Override
        public void onPaste(String paste) {
            // Null or empty pastes are ignored.
            if (TextUtils.isEmpty(paste))
                return;

            final String trimmed = paste.trim();

            // Six or more characters are split 3, 3 and the rest, e.g. "1234567" gives "123",
            // "456" and "7".
            if (trimmed.length() >= 6) {

                firstInput.setText(trimmed.substring(0, 3));
                secondInput.setText(trimmed.substring(3, 6));
                thirdInput.setText(trimmed.substring(6));

                // Focus steps through the second field and then the third, each with its caret at
                // the end.
                moveFocus(secondInput, true);
                moveFocus(thirdInput, true);

                // After 60 ms on the main thread, a paste of nine or more characters removes focus
                // from the fields; a shorter one refocuses the third field with its caret after
                // the pasted text.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (trimmed.length() >= 9) {

                            secondInput.clearFocus();
                            thirdInput.clearFocus();
                            setFocusView(null);

                        } else {
                            //焦点
                            secondInput.clearFocus();
                            moveFocus(thirdInput, true);
                        }

                    }
                }, 60);


            } else if (trimmed.length() > 3) {
                // Four or five characters fill the first field and put the rest in the second,
                // e.g. "12345" gives "123" and "45".
                firstInput.setText(trimmed.substring(0, 3));
                secondInput.setText(trimmed.substring(3));

                moveFocus(secondInput, true);

                // Focus is placed on the second field again 60 ms later, with its caret at the
                // end.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveFocus(secondInput, true);
                    }
                }, 60);

            } else {
                // Three characters or fewer all go into the first field; its watcher then decides
                // from the caret whether to advance.
                firstInput.setText(trimmed);
            }

        }
    };


    public void setListener(CodeListener listener) {
        // Null is accepted, since every callback site checks for it.
        this.listener = listener;
    }

    /**
     * Callbacks for the host: completeness after each text change, and submission on Done.
     */
    public interface CodeListener {

        /**
         * 是否填满长度 通知发送可用
         *
         * @param isComplete
         */
        void onCodeStateChanged(boolean isComplete);

        /**
         * 软键盘完成键且验证码完整时触发
         */
        void onSubmit();
    }

}
