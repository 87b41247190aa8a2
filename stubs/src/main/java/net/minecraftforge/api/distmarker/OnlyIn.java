package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Forge's OnlyIn (not Forge's code): the stand-in runs client and server in one process, so it only marks. */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
