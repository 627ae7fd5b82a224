/*
 * Immutable like and dislike counts plus a required ReactionType for the user, compared and hashed
 * by value.
 */
package com.elbelia.tv.model;

import app.video.query.ReactionType;

import kotlin.jvm.internal.Intrinsics;

public final class Score {
  private final int like;

  private final int dislike;

  private final ReactionType userScore;

  /**
   * Only userScore is checked; like and dislike are stored as given, negatives included.
   */
  public Score(int like, int dislike, ReactionType userScore) {
    Intrinsics.checkNotNullParameter(userScore, "userScore");
    this.like = like;
    this.dislike = dislike;
    this.userScore = userScore;
  }

  public final int getDislike() {
    return this.dislike;
  }

  public final int getLike() {
    return this.like;
  }

  public final ReactionType getUserScore() {
    return this.userScore;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof Score) {
        Score other = (Score) o;
        // Counts compare by ==, userScore through areEqual.
        if (this.like == other.like && this.dislike == other.dislike && Intrinsics.areEqual(this.userScore, other.userScore)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Like 3 and dislike 1 give (3*31 + 1)*31 = 2914 before userScore's hash is added.
    int hash = (this.like * 31 + this.dislike) * 31;
    ReactionType userScore = this.userScore;
    return hash + (userScore != null ? userScore.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "Score(like=" + this.like + ", dislike=" + this.dislike + ", userScore=" + this.userScore + ")";
  }
}
