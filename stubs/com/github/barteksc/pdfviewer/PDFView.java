// Stand-in for AndroidPdfViewer's view: it opens the PDF and counts its pages, but draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.IOException;
import java.util.Scanner;

public class PDFView extends View {
    public boolean nightMode;

    public PDFView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Configurator fromAsset(String name) { return new Configurator(name); }

    public void setNightMode(boolean nightMode) { this.nightMode = nightMode; }

    public void loadPages() {}

    public class Configurator {
        String name;
        int page;
        OnPageChangeListener listener;

        Configurator(String name) { this.name = name; }

        public Configurator defaultPage(int page) {
            this.page = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            String pdf;
            try {
                pdf = new Scanner(getContext().getAssets().open(name), "ISO-8859-1").useDelimiter("\\A").next();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            int pageCount = pdf.split("/Type\\s*/Page(?!s)", -1).length - 1;
            // This stub fires once, synchronously inside load(), with the default page; the
            // library decodes the file in the background and calls the listener afterwards.
            if (listener != null) listener.onPageChanged(page, pageCount);
        }
    }
}
