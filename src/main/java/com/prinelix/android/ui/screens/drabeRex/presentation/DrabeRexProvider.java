/*
 * Each instance answers one lazy request chosen by kind, and host is typed according to that kind.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import com.prinelix.android.ui.controllers.fileCache.FileCacheViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Proveedor perezoso: según `kind` devuelve el view model de la pantalla, el de la
 * caché de archivos o el cliente web construido con los eventos del view model.
 */
public final class DrabeRexProvider implements Function0 {

    public final int kind;

    /**
     * The fragment for kinds 0 and 1. For any other kind, a Function0 that supplies the
     * DrabeRexViewModel.
     */
    public final Object host;

    public DrabeRexProvider(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reads the fragment's view model on every call; this provider keeps no copy of
                // it.
                return (DrabeRexViewModel) ((DrabeRexFragment) this.host).getViewModel();
            case 1:
                return (FileCacheViewModel) ((DrabeRexFragment) this.host).fileCacheLazy.getValue();
            default:
                Function0 function0 = (Function0) this.host;
                // host is invoked twice, once for each event handler, so each handler binds to
                // whatever the supplier returns at that call.
                Object drabeRexViewModel = function0.invoke();
                DrabeRexScreenKt$DrabeRexScreen$1$1$1 function1 = new DrabeRexScreenKt$DrabeRexScreen$1$1$1(1, drabeRexViewModel, DrabeRexViewModel.class, "onDrabeRexUIEvent", "onDrabeRexUIEvent(Lcom/prinelix/android/ui/screens/drabeRex/domain/dto/DrabeRexUIEvent;)V", 0);
                DrabeRexScreenKt$DrabeRexScreen$1$1$2 function12 = new DrabeRexScreenKt$DrabeRexScreen$1$1$2(1, function0.invoke(), DrabeRexViewModel.class, "onUIEvent", "onUIEvent(Lcom/prinelix/android/arch/presentation/fileViewer/dto/CommonFileViewerUIEvent;)V", 0);
                // The web client receives the onUIEvent handler first and the
                // onDrabeRexUIEvent handler second.
                return new DrabeRexScreenKt$getWebViewClient$1(function12, function1);
        }
    }
}
