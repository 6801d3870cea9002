/*
 * Drives `MainActivity` under Robolectric by clicking its buttons by their position in the layout.
 * The tests check that the label cycles through all 70 values and that the share intent is sent
 * when external storage is mounted and skipped when it is read-only.
 */
package com.rendania.imagenesfraseswhatsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import java.io.FileInputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit builds a new test instance for each test, so every test starts with a fresh activity
	 * at `cont` 0.
	 */
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	// 1 es "Siguiente", 2 es "Compartir"
	void pulsar(int boton) {
		((ViewGroup) activity.imagen.getParent()).getChildAt(boton).performClick();
	}

	@Test
	public void siguienteMuestraLas70SinRepetirYVuelveALaPrimera() {
		String primera = activity.imagen.getText().toString();
		Set<String> vistas = new HashSet<>();
		vistas.add(primera);
		// The initial label plus 69 clicks give 70 labels, and any repeat would leave the set
		// smaller than 70.
		for (int i = 1; i < 70; i++) {
			pulsar(1);
			vistas.add(activity.imagen.getText().toString());
		}
		assertEquals(70, vistas.size());
		// The 70th click wraps `cont` back to 0.
		pulsar(1);
		assertEquals(primera, activity.imagen.getText().toString());
	}

	@Test
	public void compartirConSdEnviaUnJpeg() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		pulsar(2);
		// The chooser carries the real send intent in EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, envio.getAction());
		assertEquals("image/jpeg", envio.getType());
		Uri uri = envio.getParcelableExtra(Intent.EXTRA_STREAM);
		// The shared file must begin with the JPEG start-of-image marker 0xFF 0xD8.
		try (FileInputStream in = new FileInputStream(uri.getPath())) {
			assertEquals(0xFF, in.read());
			assertEquals(0xD8, in.read());
		}
	}

	@Test
	public void compartirConSdDeSoloLecturaNoHaceNada() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		pulsar(2);
		// With read-only storage, no chooser or other activity should be started at all.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
