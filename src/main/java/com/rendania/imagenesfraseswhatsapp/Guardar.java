/*
 * Reports whether external storage is mounted, so callers can skip writing files when it is not.
 */
package com.rendania.imagenesfraseswhatsapp;

import android.os.Environment;

import java.io.File;

public class Guardar {

	File sdCard, directorio;

	public boolean comprobarSd() {
		boolean sdDisponible = false;

		String estado = Environment.getExternalStorageState();

		if (estado.equals(Environment.MEDIA_MOUNTED)) {
			sdDisponible = true;
		} else {
			sdDisponible = false;
		}

		return sdDisponible;
	}

}
