package com.briretia.paylater.moudle.kyc.ocr.fragment;

/**
 * Injects the members of {@link OcrConfirmFragment}.
 */
public interface OcrConfirmFragmentInjector {
        /**
         * The fragment wrapper casts generatedComponent() to this type, so the component must implement it.
         */
        void injectOcrConfirmFragment(OcrConfirmFragment ocrConfirmFragment);

}
