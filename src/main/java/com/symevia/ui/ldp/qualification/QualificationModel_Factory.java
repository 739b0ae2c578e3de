/*
 * Makes QualificationModel objects with no dependencies; create hands out one shared factory held
 * in a holder class that is loaded on first use, while get and newInstance build a new model on
 * each call.
 */
package com.symevia.ui.ldp.qualification;

import dagger.internal.Factory;

public final class QualificationModel_Factory implements Factory<QualificationModel> {
  @Override
  public QualificationModel get() {
    return newInstance();
  }

  public static QualificationModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QualificationModel newInstance() {
    return new QualificationModel();
  }

  private static final class InstanceHolder {
    private static final QualificationModel_Factory INSTANCE = new QualificationModel_Factory();
  }
}
