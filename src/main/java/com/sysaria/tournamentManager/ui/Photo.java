/*
 * Keeps a named image in two forms: PNG bytes that are serialized, and a transient decoded image
 * rebuilt from them on demand. Renaming and replacing the image fire change events.
 */
package com.sysaria.tournamentManager.ui;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.sysaria.tournamentManager.Entity;

/** A named picture; the image is kept as PNG bytes so that it can be saved. */
public class Photo extends Entity {
	public static final long serialVersionUID = 1L;

	private String name = "";

	private byte[] data;

	private transient BufferedImage image;

	public Photo(String name, BufferedImage image) {
		this.name = name;
		setImage(image);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		String old = this.name;
		this.name = name;
		fireChange("name", old, name);
	}

	public BufferedImage getImage() {
		// After deserialization only the bytes remain, so the image is decoded on first use;
		// unreadable bytes leave it null.
		if (image == null && data != null) {
			try {
				image = ImageIO.read(new ByteArrayInputStream(data));
			} catch (IOException e) {
				image = null;
			}
		}
		// Falls back to a blank 1×1 transparent image, so callers never get null.
		if (image == null) {
			image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		}
		return image;
	}

	public void setImage(BufferedImage newImage) {
		BufferedImage old = image;
		image = newImage;
		data = null;
		if (newImage != null) {
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				ImageIO.write(newImage, "png", out);
				data = out.toByteArray();
			} catch (IOException e) {
				data = null;
			}
		}
		fireChange("image", old, newImage);
	}
}
