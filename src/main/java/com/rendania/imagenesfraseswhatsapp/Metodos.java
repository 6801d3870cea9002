/*
 * Renders a view to a JPEG temp file on external storage and returns its Uri, and serves values
 * from a shuffled order of 0 to 69. ndigitos and total persist, so the first Imagenes call fills
 * all 70 slots and later calls only read.
 */
package com.rendania.imagenesfraseswhatsapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class Metodos {
	File sdCard, directorio;
	File file;
	int[] ndigitos = new int[435];
	int total = 0;
	int nuevo = 0;
	int aux = 0;
	Random r = new Random();

	// convierte el view en una imagen para compartir
	public Uri rutaImg(View viewShare) {
		Uri uriF = null;

		// create bitmap screen capture
		Bitmap bitmap = Bitmap.createBitmap(viewShare.getWidth(),
				viewShare.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		viewShare.draw(canvas);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Compresses at full quality into memory before any file is created.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

		// Comprobamos que el dispositivo cuente con una memoria SD
		Guardar guardar = new Guardar();
		// Without mounted storage uriF stays null, so callers get null.
		if (guardar.comprobarSd() == false) {
			// Si no tiene SD no hacemos nada
		} else {
			File filepath = Environment.getExternalStorageDirectory();
			File dir = new File(filepath.getAbsolutePath() + "/.tmp/");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			try {
	            // createTempFile adds a unique part to the name, so shares do not overwrite each
	            // other.
	            File f = File.createTempFile("sharedImage", ".jpg", dir);
	            f.deleteOnExit();
	            FileOutputStream fo = new FileOutputStream(f);
	            try {
	                fo.write(stream.toByteArray());
	            } finally {
	                fo.close();
	            }
	            uriF = Uri.fromFile(f);
	        } catch (IOException e) {
	            e.printStackTrace();
	        }	
		}
		return uriF;
	}

	// rellena ndigitos con los numeros 0..69 en orden aleatorio y sin repetir
	public int Imagenes(int cont) {
		try {
			// Rejection sampling: a draw already among the first total slots is dropped and
			// redrawn, e.g. 5 twice keeps total unchanged.
			do {
				nuevo = r.nextInt(70);
				for (int i = 0; i < total; i++) {
					if (nuevo == ndigitos[i]) {
						aux = 1;
					}
				}

				if (aux == 0) {
					ndigitos[total] = nuevo;
					total = total + 1;
				}
				aux = 0;
			} while (total < 70);
		} catch (Exception e) {

		}

		return ndigitos[cont];
	}

}
