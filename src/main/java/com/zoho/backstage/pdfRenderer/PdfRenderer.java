/*
 * Shows a PDF file as a vertical RecyclerView of pages, with a PdfPageAdapter that is given this
 * view. The document is tied to the window: attaching opens a read-only descriptor for file,
 * builds an Android PdfRenderer on it and tells the adapter to rebind. Detaching closes the
 * current page, then the renderer, then the descriptor. open stores the file and, if the view is
 * already attached, runs detach and then attach to swap documents.
 */
package com.zoho.backstage.pdfRenderer;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PdfPageAdapter;

public final class PdfRenderer extends RecyclerView {
   /**
    * The page currently opened from pdfRenderer. On detach it is closed and cleared before the
    * renderer itself, because a renderer cannot be closed while one of its pages is open.
    */
   public android.graphics.pdf.PdfRenderer.Page currentPage;
   public ParcelFileDescriptor fileDescriptor;
   public android.graphics.pdf.PdfRenderer pdfRenderer;
   public File file;

   public PdfRenderer(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      this.getContext();
      this.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
      this.setAdapter(new PdfPageAdapter(this));
   }

   /**
    * Shows pdfFile: at once when the view is attached, else when it attaches.
    */
   public final void open(File pdfFile) {
      this.file = pdfFile;
      if (isAttachedToWindow()) {
         // Detaching first closes the old page, renderer and descriptor before attaching opens the
         // new file.
         onDetachedFromWindow();
         onAttachedToWindow();
      }
   }

   @Override
   public final void onAttachedToWindow() {
      try {
         super.onAttachedToWindow();
         File pdfFile = this.file;
         if (pdfFile != null) {
            // 0x10000000 opens the file read-only
            this.fileDescriptor = android.os.ParcelFileDescriptor.open(pdfFile, 0x10000000);
            if (this.fileDescriptor != null) {
               this.pdfRenderer = new android.graphics.pdf.PdfRenderer(this.fileDescriptor);
               // Rebinds the adapter now that pdfRenderer refers to the new document.
               getAdapter().notifyDataSetChanged();
            }
         }
      } catch (Throwable throwable) {
         // Checked exceptions from opening the file propagate unchanged, so a missing or
         // unreadable file makes the attach throw.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      try {
         super.onDetachedFromWindow();
         android.graphics.pdf.PdfRenderer.Page page = this.currentPage;
         if (page != null) {
            page.close();
            this.currentPage = null;
         }

         android.graphics.pdf.PdfRenderer renderer = this.pdfRenderer;
         if (renderer != null) {
            renderer.close();
         }

         ParcelFileDescriptor descriptor = this.fileDescriptor;
         if (descriptor != null) {
            descriptor.close();
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
