// Stand-in for net.glxn.qrgen.core.image.ImageType (QRGen, not on the class path here): the image formats QRCode.to() takes.
package net.glxn.qrgen.core.image;

public enum ImageType {
    JPG, GIF, PNG, BMP
}
