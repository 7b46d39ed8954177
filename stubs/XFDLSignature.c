/*
 * Stand-in for the native XFDL signature library (XFDLSignature, also loaded as
 * libSignatureForXFDL). It makes no cryptographic signature: it appends to the form a signature
 * item for the button that holds the CRC-32 of the form's bytes, computed with zlib.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <zlib.h>

JNIEXPORT jbyteArray JNICALL Java_ru_valvaro_xfdltohtml_lib_Sign_createSignerForStream(
		JNIEnv *env, jclass cls, jbyteArray data, jstring buttonName)
{
	jsize length = (*env)->GetArrayLength(env, data);
	jbyte *form = (*env)->GetByteArrayElements(env, data, NULL);
	const char *button = (*env)->GetStringUTFChars(env, buttonName, NULL);
	size_t size = strlen(button) + 80;
	char *sid = malloc(size), *item = malloc(size);
	jbyteArray signedForm = NULL;

	snprintf(sid, size, "sid=\"%s\"", button);
	if (memmem(form, length, sid, strlen(sid)) != NULL) {
		int itemLength = snprintf(item, size,
				"<signature sid=\"%s_SIGNATURE\"><mimedata>%08lx</mimedata></signature>",
				button, crc32(0L, (const Bytef *) form, length));
		signedForm = (*env)->NewByteArray(env, length + itemLength);
		(*env)->SetByteArrayRegion(env, signedForm, 0, length, form);
		(*env)->SetByteArrayRegion(env, signedForm, length, itemLength, (const jbyte *) item);
	}
	free(sid);
	free(item);
	(*env)->ReleaseStringUTFChars(env, buttonName, button);
	(*env)->ReleaseByteArrayElements(env, data, form, JNI_ABORT);
	return signedForm;
}
